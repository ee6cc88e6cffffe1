// Stand-in backend for the app (not part of the app): the SFTP endpoint the app uploads .ceb files
// to, the plain stand-in CEB conversion (a small PDF, and a DOCX when asked, naming the source
// file and its size) with its state query, and the static files of stubs/server/data/files.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPageSz;
import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.server.ServerBuilder;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.session.ServerSession;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.sftp.server.FileHandle;
import org.apache.sshd.sftp.server.Handle;
import org.apache.sshd.sftp.server.SftpEventListener;
import org.apache.sshd.sftp.server.SftpFileSystemAccessor;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.apache.sshd.sftp.server.SftpSubsystemProxy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class StubConvert {
    // state codes of the query (FileStateQueryHandler): 1 done, 40 output too large, 999 failed,
    // anything else still converting
    static final int CONVERTING = 0;
    static final int DONE = 1;
    static final int TOO_LARGE = 40;
    static final int FAILED = 999;

    private static File sftpRoot;
    private static File outputDir;
    private static final Map<String, JsonObject> results = new HashMap<>();
    private static List<String> formats;

    static synchronized SshServer start(JsonObject sftpInfo) throws IOException {
        if (sftpRoot == null) {
            sftpRoot = Files.createTempDirectory("stubserver-sftp").toFile();
            outputDir = Files.createTempDirectory("stubserver-convert").toFile();
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                delete(sftpRoot);
                delete(outputDir);
            }));
        }
        String user = sftpInfo.get("ftpUserNameOtherFormat").getAsString();
        String password = sftpInfo.get("ftpPasswordOtherFormat").getAsString();

        SshServer sshd = SshServer.setUpDefaultServer();
        sshd.setHost(StubServer.HOST);
        sshd.setPort(StubServer.SFTP_PORT);
        // RSA host key and finite-field DH: under Robolectric the JCE providers differ and X25519/EC keys
        // cannot be used for key agreement
        SimpleGeneratorHostKeyProvider hostKey = new SimpleGeneratorHostKeyProvider();
        hostKey.setAlgorithm("RSA");
        hostKey.setKeySize(2048);
        sshd.setKeyPairProvider(hostKey);
        sshd.setKeyExchangeFactories(NamedFactory.setUpTransformedFactories(false,
                Collections.singletonList(BuiltinDHFactories.dhg14_256), ServerBuilder.DH2KEX));
        sshd.setPasswordAuthenticator((u, p, session) -> user.equals(u) && password.equals(p));
        SftpSubsystemFactory sftp = new SftpSubsystemFactory.Builder().withFileSystemAccessor(new SftpFileSystemAccessor() {
            // "mkdir /ceb/" (SftpHelp.createDir) names a directory with a trailing slash, as POSIX allows
            @Override
            public Path resolveLocalFilePath(SftpSubsystemProxy subsystem, Path rootDir, String remotePath) throws IOException {
                String path = remotePath;
                while (path.length() > 1 && path.endsWith("/")) {
                    path = path.substring(0, path.length() - 1);
                }
                return SftpFileSystemAccessor.super.resolveLocalFilePath(subsystem, rootDir, path);
            }
        }).build();
        sftp.addSftpEventListener(new SftpEventListener() {
            @Override
            public void closed(ServerSession session, String remoteHandle, Handle localHandle, Throwable thrown) {
                if (thrown == null && localHandle instanceof FileHandle
                        && ((FileHandle) localHandle).getOpenOptions().contains(StandardOpenOption.WRITE)) {
                    uploaded(localHandle.getFile());
                }
            }
        });
        sshd.setSubsystemFactories(Collections.singletonList(sftp));
        sshd.setFileSystemFactory(new VirtualFileSystemFactory(sftpRoot.toPath()));
        sshd.start();
        return sshd;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    static synchronized void setFormats(String... newFormats) {
        formats = newFormats == null ? null : new ArrayList<>(List.of(newFormats));
    }

    static synchronized void reset() {
        results.clear();
        formats = null;
    }

    private static JsonObject rules() throws IOException {
        return StubServer.readData("ceb.json");
    }

    // A finished upload of a .ceb is converted at once
    private static void uploaded(Path file) {
        String name = file.getFileName().toString();
        if (!name.toLowerCase(Locale.ROOT).endsWith(".ceb")) {
            return;
        }
        try {
            JsonObject result = convert(file, name);
            synchronized (StubConvert.class) {
                results.put(name, result);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static JsonObject convert(Path file, String name) throws IOException {
        JsonObject rules = rules();
        long size = Files.size(file);
        byte[] head = new byte[64];
        int headLength;
        try (InputStream in = Files.newInputStream(file)) {
            headLength = Math.max(0, in.read(head));
        }
        String start = new String(head, 0, headLength, StandardCharsets.ISO_8859_1);
        boolean listed = false;
        for (JsonElement e : rules.getAsJsonArray("errorNames")) {
            listed |= e.getAsString().equals(name);
        }
        String marker = StubServer.optString(rules, "errorMarker");
        JsonObject result = new JsonObject();
        JsonArray downloads = new JsonArray();
        if (size == 0 || listed || (!marker.isEmpty() && start.startsWith(marker))) {
            result.addProperty("code", FAILED);
            result.add("downloads", downloads);
            return result;
        }
        String base = name.substring(0, name.length() - ".ceb".length());
        File dir = new File(outputDir, base);
        dir.mkdirs();
        List<String> wanted;
        synchronized (StubConvert.class) {
            wanted = formats;
        }
        if (wanted == null) {
            wanted = new ArrayList<>();
            for (JsonElement e : rules.getAsJsonArray("formats")) {
                wanted.add(e.getAsString());
            }
        }
        String[] lines = {"Converted from " + name, "Source size: " + size + " bytes"};
        for (String format : wanted) {
            File out = new File(dir, base + "." + format);
            if ("docx".equals(format)) {
                writeDocx(out, lines);
            } else if ("pdf".equals(format)) {
                writePdf(out, lines);
            } else {
                continue;
            }
            downloads.add(StubServer.BASE_URL + "convert/" + base + "/" + out.getName());
        }
        long tooLarge = rules.get("tooLargeBytes").getAsLong();
        result.addProperty("code", tooLarge > 0 && size > tooLarge ? TOO_LARGE : DONE);
        result.add("downloads", downloads);
        return result;
    }

    static synchronized StubServer.Reply query(String fileName) {
        if (!fileName.toLowerCase(Locale.ROOT).endsWith(".ceb")) {
            return StubServer.Reply.fail(400, "fileName 参数错误");
        }
        JsonObject result = results.get(fileName);
        if (result == null) {
            result = new JsonObject();
            result.addProperty("code", CONVERTING);
            result.add("downloads", new JsonArray());
        }
        return StubServer.Reply.ok(result.deepCopy());
    }

    /** A one-page PDF with one line of Helvetica text per entry (ASCII; other characters become '?'). */
    static void writePdf(File out, String... lines) throws IOException {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 72 770 Td 18 TL\n");
        for (String line : lines) {
            StringBuilder escaped = new StringBuilder();
            for (char c : line.toCharArray()) {
                if (c == '(' || c == ')' || c == '\\') {
                    escaped.append('\\').append(c);
                } else {
                    escaped.append(c >= 32 && c < 127 ? c : '?');
                }
            }
            text.append('(').append(escaped).append(") Tj T*\n");
        }
        text.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "endstream"};
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        pdf.write("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.size();
            pdf.write(((i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n").getBytes(StandardCharsets.US_ASCII));
        }
        int xref = pdf.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            tail.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        tail.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        pdf.write(tail.toString().getBytes(StandardCharsets.US_ASCII));
        Files.write(out.toPath(), pdf.toByteArray());
    }

    /** A DOCX with one paragraph per entry, a styles part and an A4 section, as editors write it. */
    static void writeDocx(File out, String... lines) throws IOException {
        try (XWPFDocument document = new XWPFDocument(); OutputStream os = new FileOutputStream(out)) {
            document.createStyles();
            for (String line : lines) {
                document.createParagraph().createRun().setText(line);
            }
            CTPageSz page = document.getDocument().getBody().addNewSectPr().addNewPgSz();
            page.setW(BigInteger.valueOf(11906));
            page.setH(BigInteger.valueOf(16838));
            document.write(os);
        }
    }

    // ---- static files: stubs/server/data/files, and the conversion outputs under /convert/ ----

    static void serveFile(HttpExchange exchange, File dataDir, String path) throws IOException {
        if ("/".equals(path)) {
            StubServer.send(exchange, 200, "text/plain; charset=utf-8", "ok".getBytes(StandardCharsets.UTF_8), null);
            return;
        }
        File root = path.startsWith("/convert/") ? outputDir : new File(dataDir, "files");
        String relative = path.startsWith("/convert/") ? path.substring("/convert/".length()) : path.substring(1);
        File file = new File(root, relative).getCanonicalFile();
        if (!file.toPath().startsWith(root.getCanonicalFile().toPath()) || !file.isFile()) {
            StubServer.send(exchange, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8), null);
            return;
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        String type = contentType(name);
        byte[] bytes = Files.readAllBytes(file.toPath());
        if (name.endsWith(".json") || name.endsWith(".html")) {
            bytes = StubServer.withBase(new String(bytes, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
        }
        StubServer.send(exchange, 200, type, bytes, null);
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        if (name.endsWith(".pdf")) return "application/pdf";
        if (name.endsWith(".docx")) return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }
}
