/*
 * Stand-in for the boiler controller and its server, which can't be had here: a TCP server on a
 * loopback address that speaks the protocol that serverservice speaks. It answers each data
 * request with one SkzpData frame from its own state, applies each change frame to that state
 * and prints it, answers chart requests with ChartData frames then ChartEnd (ChartNoData for a
 * day it has nothing for), and lets its state be set from outside while it runs.
 * Run alone: java standin.ControllerStandIn [PORT], then "KEY VALUE" lines on standard input.
 */
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps one insertion-ordered state map behind this object's monitor, which set, get, apply and
 * frame hold; the server listens on loopback only, and port 0 takes a free port that getPort
 * reports. Each accepted socket is served on its own daemon thread, and close ends only the
 * accepting. While Answer is 0, frames are read and dropped unanswered, change frames too. A
 * CommandToDo of ROZPAL or WYGAS replaces the first three letters of DevStatus, and BoilerTempCmd
 * is copied into K003. Chart samples overwrite seven readings with a sine of the hour, restored
 * from a snapshot; every write pauses 15 ms.
 */
public class ControllerStandIn {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd.MM.yyyy HH-mm-ss");
    private static final String DAYS = "1111100000001100000000000000";
    private static final String HOURS = "000000000000111111110000000000000011111111110000";
    private final Map<String, String> state = new LinkedHashMap<>();
    private final ServerSocket server;
    private volatile boolean answering = true;
    public volatile int connections;
    /** Every change frame received, in order. */
    public final java.util.List<String> changes = new java.util.concurrent.CopyOnWriteArrayList<>();

    public ControllerStandIn(int port) throws IOException {
        String[] values = {
            "DevType", "SKZP-05P", "BoilerTempAct", "6523", "BoilerTempCmd", "6500", "K003", "6500",
            "DevStatus", "MOD0450600101011", "Alarms", "", "UpTime", "12d 04:11", "NumberOfHosts", "1",
            "ExhaustTempAct", "14250", "ExhaustTempMax", "25000", "WeaTempAct", "350", "AN01", "850",
            "BuTempAct", "3120", "BuActualFuel", "120", "Bu24hFuel", "2150", "BuTotalFuel", "125000",
            "BuPhotoAct", "75", "BuEnable", "true", "B060", "200", "B062", "1250", "B059", "30", "B026", "5",
            "DHWTempAct", "4820", "DHWTempCmd", "5000", "DHWHist", "500", "DHWMode", "Timer",
            "DHWPriority", "1", "DHWOverH", "0", "DHWDays", DAYS, "DHWHours", HOURS,
            "DHWCDays", DAYS, "DHWCHours", HOURS, "DHWCAlwaysON", "0", "DHWCWork", "5", "DHWCBrake", "10",
            "DHWCMode", "1", "DHWCTempON", "4000", "CH1ReturnTempAct", "4810",
            "K004", DAYS, "K005", HOURS, "K006", "1", "K007", "0",
            "D200", "1", "D201", "5520", "D202", "4310", "D203", "6000", "D204", "500",
            "BuMode", "1", "BuModulMin", "30", "BuModulMax", "100", "BuTimeAboveMax", "10",
            "BuAirMin", "20", "BuAirMax", "80", "BuAditAir", "10", "BuFuelCaloric", "5000", "BuFuelCorr", "100",
            "BuIntFeedTime", "5", "BuIntBreakTime", "60", "BuIntAirPwr", "30", "BuIntHist", "5",
            "BuSbyPeriod", "15", "BuSbyAirTime", "30", "BuSbyAirPwr", "20", "BuSbyFeedTime", "5",
            "BuOptNoFireTime", "20", "BuOptFdrEff", "100", "BuOptFdrFTime", "60", "BuOptClrPeriod", "60",
            "BuOptClrTime", "10", "BuOptPwr", "25", "C019", "0"};
        for (int i = 0; i < values.length; i += 2)
            state.put(values[i], values[i + 1]);
        // circuits 1..3: C0xx, C1xx, C2xx
        for (int c = 0; c < 3; c++) {
            String p = "C" + c;
            int d = c * 100;
            Object[] kv = {"06", 4210 - d * 4, "07", 4500 - d * 5, "08", 2150 - d, "09", 2200 - d,
                "01", 35 - c * 10, "12", 2 - c % 2, "16", 2 + c % 2, "13", 2200 + d, "14", 1800 - d, "15", 50 - c * 10,
                "27", 4500 - d * 5, "28", 2500, "29", 6000 - d * 5, "22", 10 - c * 2, "23", 90 + c * 2,
                "24", 5 - c, "25", 120 - c * 10, "20", c == 2 ? 0 : 1, "46", 500 - d * 2, "18", c, "40", 18 - c,
                "42", DAYS, "43", HOURS};
            for (int i = 0; i < kv.length; i += 2)
                state.put(p + kv[i], String.valueOf(kv[i + 1]));
        }
        state.put("C031", "0");
        state.put("C030", "4000");
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "standin-accept");
        t.setDaemon(true);
        t.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public String getAddress() {
        return server.getInetAddress().getHostAddress();
    }

    /** Sets a value of the controller's state; the key Answer 0/1 makes it stop or go on answering. */
    public synchronized void set(String key, String value) {
        if (key.equalsIgnoreCase("Answer"))
            answering = !value.equals("0");
        else
            state.put(key, value);
    }

    public synchronized String get(String key) {
        return state.get(key);
    }

    public void close() throws IOException {
        server.close();
    }

    private void acceptLoop() {
        try {
            while (true) {
                final Socket s = server.accept();
                connections++;
                Thread t = new Thread(() -> serve(s), "standin-client");
                t.setDaemon(true);
                t.start();
            }
        } catch (IOException e) {
            // closed
        }
    }

    private void serve(Socket s) {
        try (Socket socket = s) {
            socket.setTcpNoDelay(true);
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            OutputStream out = socket.getOutputStream();
            String line;
            while ((line = in.readLine()) != null) {
                Map<String, String> frame = parse(line);
                if (frame.isEmpty() || !answering)
                    continue;
                String command = frame.getOrDefault("CommandToDo", "");
                if ("AppDataToChange".equals(frame.get("FrameType"))) {
                    System.out.println("app -> " + line);
                    changes.add(line);
                    apply(frame);
                    continue;
                }
                if (command.startsWith("Chart"))
                    sendChart(out, command.substring(5));
                else
                    write(out, frame("SkzpData", LocalDateTime.now()));
            }
        } catch (IOException e) {
            // the app closed the connection
        }
    }

    /** The app's frames look like {Key:Value,Key:Value}. */
    static Map<String, String> parse(String line) {
        Map<String, String> m = new LinkedHashMap<>();
        String body = line.trim();
        if (!body.startsWith("{") || !body.endsWith("}"))
            return m;
        for (String part : body.substring(1, body.length() - 1).split(",")) {
            int colon = part.indexOf(':');
            if (colon > 0)
                m.put(part.substring(0, colon).trim(), part.substring(colon + 1).trim());
        }
        return m;
    }

    private synchronized void apply(Map<String, String> frame) {
        for (Map.Entry<String, String> e : frame.entrySet()) {
            String k = e.getKey();
            if (k.equals("CommandToDo")) {
                String status = state.get("DevStatus");
                if (e.getValue().equals("ROZPAL"))
                    state.put("DevStatus", "ROZ" + status.substring(3));
                if (e.getValue().equals("WYGAS"))
                    state.put("DevStatus", "WYG" + status.substring(3));
            } else if (!k.equals("DevId") && !k.equals("DevPin") && !k.equals("Token") && !k.equals("FrameType")) {
                state.put(k, e.getValue());
                if (k.equals("BoilerTempCmd"))
                    state.put("K003", e.getValue());
            }
        }
    }

    private synchronized String frame(String type, LocalDateTime time) {
        StringBuilder sb = new StringBuilder("{\n\"data\":[\n{\"FrameType\":\"").append(type).append('"');
        // the device's clock is now, unless a TimeStamp was set; a chart sample carries its own time
        String stamp = type.equals("ChartData") ? null : state.get("TimeStamp");
        sb.append(",\"TimeStamp\":\"").append(stamp == null ? STAMP.format(time) : stamp).append('"');
        sb.append(",\"Token\":\"").append(Integer.toHexString(time.getSecond() * 7919 + 4096).toUpperCase()).append('"');
        for (Map.Entry<String, String> e : state.entrySet())
            if (!e.getKey().equals("TimeStamp"))
                sb.append(",\"").append(e.getKey()).append("\":\"").append(e.getValue().replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        return sb.append("}\n]\n}").toString();
    }

    /** Today's chart: one sample every ten minutes of the day so far and one now, paced one frame per write. */
    private void sendChart(OutputStream out, String date) throws IOException {
        LocalDateTime now = LocalDateTime.now();
        if (!date.equals(now.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))) {
            write(out, frame("ChartNoData", now));
            return;
        }
        Map<String, String> saved;
        synchronized (this) {
            saved = new LinkedHashMap<>(state);
        }
        LocalDateTime t = now.toLocalDate().atStartOfDay();
        while (true) {
            double phase = Math.sin(t.getHour() * Math.PI / 12);
            synchronized (this) {
                state.put("BoilerTempAct", String.valueOf(6000 + (int) (800 * phase)));
                state.put("DHWTempAct", String.valueOf(4500 + (int) (500 * phase)));
                state.put("ExhaustTempAct", String.valueOf(12000 + (int) (3000 * phase)));
                state.put("C008", String.valueOf(2100 + (int) (100 * phase)));
                state.put("WeaTempAct", String.valueOf(300 + (int) (600 * phase)));
                state.put("C006", String.valueOf(4000 + (int) (400 * phase)));
                state.put("CH1ReturnTempAct", String.valueOf(4500 + (int) (300 * phase)));
            }
            write(out, frame("ChartData", t));
            if (!t.isBefore(now))
                break;
            t = t.plusMinutes(10).isAfter(now) ? now : t.plusMinutes(10);
        }
        synchronized (this) {
            state.putAll(saved);
        }
        write(out, frame("ChartEnd", now));
    }

    private static void write(OutputStream out, String frame) throws IOException {
        out.write(frame.getBytes(StandardCharsets.UTF_8));
        out.flush();
        try {
            Thread.sleep(15);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws IOException {
        ControllerStandIn s = new ControllerStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("controller stand-in on " + s.getAddress() + ":" + s.getPort());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String[] kv = line.trim().split("\\s+", 2);
            if (kv.length == 2)
                s.set(kv[0], kv[1]);
        }
    }
}
