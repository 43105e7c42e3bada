/* Stand-in for the Basic4Android runtime (see BA.java): the modal dialogs' state; no dialog is open here. */
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    /**
     * This does nothing here, while the Basic4Android runtime closes the open modal dialogs.
     */
    public static void dismiss(boolean closeAll) {
    }
}
