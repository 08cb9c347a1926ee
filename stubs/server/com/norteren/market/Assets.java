// Files the market server hands out besides JSON: solid-colour placeholder PNGs and minimal APKs
// that aapt builds from a package name, version code, version name and label (as @string/app_name).
package com.norteren.market;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Assets {
    static final String AAPT = "/usr/bin/aapt";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    private final Map<String, Path> apks = new HashMap<>();
    private Path dir;

    /** A PNG of one colour taken from the hash of the name, so each image looks the same every time. */
    static byte[] png(String name, int width, int height) throws IOException {
        int rgb = name.hashCode() & 0xffffff | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + 3 * width];
            for (int i = 1; i < row.length; i++) {
                row[i] = (byte) (rgb >> (16 - 8 * ((i - 1) % 3)));
            }
            for (int y = 0; y < height; y++) {
                z.write(row);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(out);
        data.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(data, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[] {8, 2, 0, 0, 0})
                .array());
        chunk(data, "IDAT", raw.toByteArray());
        chunk(data, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.writeInt(body.length);
        out.write(t);
        out.write(body);
        out.writeInt((int) crc.getValue());
    }

    /** Builds the APK once and returns the cached file afterwards. */
    synchronized Path apk(String pkg, int versionCode, String versionName, String label)
            throws IOException, InterruptedException {
        String file = pkg + "_" + versionCode + ".apk";
        if (apks.containsKey(file)) {
            return apks.get(file);
        }
        if (dir == null) {
            dir = Files.createTempDirectory("market-apks");
        }
        Path work = Files.createDirectories(dir.resolve(pkg + "_" + versionCode));
        Path manifest = work.resolve("AndroidManifest.xml");
        Path values = Files.createDirectories(work.resolve("res/values"));
        Files.writeString(values.resolve("strings.xml"),
                "<resources><string name=\"app_name\">" + xml(label) + "</string></resources>\n");
        Files.writeString(manifest, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + xml(pkg)
                + "\" android:versionCode=\"" + versionCode + "\" android:versionName=\"" + xml(versionName) + "\">\n"
                + "    <uses-sdk android:minSdkVersion=\"8\" />\n"
                + "    <application android:label=\"@string/app_name\" android:hasCode=\"false\" />\n"
                + "</manifest>\n");
        Path out = dir.resolve(file);
        Process p = new ProcessBuilder(AAPT, "package", "-f", "-M", manifest.toString(), "-I", FRAMEWORK,
                "-S", values.getParent().toString(), "-F", out.toString()).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IOException("aapt failed for " + file + ": " + log);
        }
        apks.put(file, out);
        return out;
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;").replace("'", "\\'");
    }
}
