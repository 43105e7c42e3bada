/* Stand-in for the Basic4Android ByteConverter library (see anywheresoftware/b4a/BA.java); no member is called. */
package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {
}
