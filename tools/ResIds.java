import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Keeps aapt v1 resource ids equal to those of the hand-held R.java files.
 *
 * <pre>
 * java ResIds.java public SRC OUT_RES RES... R.java files under SRC -> OUT_RES/values/public.xml,
 *                                          for the names that one of the RES folders defines
 * java ResIds.java swap   SRC APK R_DIR    after aapt: swap type ids back in APK and in R_DIR's .java
 * </pre>
 *
 * aapt v1 aborts ("First type is not attr!") unless attr is type 0x01, while aapt2 builds put
 * anim at 0x01 and attr at 0x03. So aapt is given attr at 0x01 and the type found at attr's
 * place in R.java (B) at 0x01's, and afterwards both are swapped back in resources.arsc, in every
 * binary XML of the APK and in the generated library R.java files.
 */
public class ResIds {
  static int a = 1;
  static int b = 1;

  public static void main(String[] args) throws Exception {
    Map<String, Integer> ids = readR(Path.of(args[1]));
    for (Map.Entry<String, Integer> e : ids.entrySet()) {
      if (e.getKey().startsWith("attr/")) {
        b = (e.getValue() >> 16) & 0xff;
      }
    }
    if (args[0].equals("public")) {
      Map<String, String> defined = new TreeMap<>();
      for (int i = 3; i < args.length; i++) {
        defined(Path.of(args[i]), defined);
      }
      ids.keySet().retainAll(defined.keySet());
      StringBuilder s = new StringBuilder("<resources>\n");
      for (Map.Entry<String, Integer> e : ids.entrySet()) {
        String[] tn = defined.get(e.getKey()).split("/");
        if (tn[0].equals("id")) { // ids made only by @+id in layouts are unknown to <public>
          s.append("  <item type=\"id\" name=\"").append(tn[1]).append("\"/>\n");
        }
        s.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", tn[0], tn[1], swap(e.getValue())));
      }
      Path out = Path.of(args[2], "values", "public.xml");
      Files.createDirectories(out.getParent());
      Files.writeString(out, s.append("</resources>\n"));
      System.out.println(ids.size() + " ids pinned in " + out + "; type 0x" + a + " <-> 0x" + b);
    } else {
      swapApk(Path.of(args[2]));
      try (Stream<Path> files = Files.walk(Path.of(args[3]))) {
        for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
          Matcher m = Pattern.compile("0x7f([0-9a-fA-F]{6})").matcher(Files.readString(p));
          StringBuilder out = new StringBuilder();
          while (m.find()) {
            m.appendReplacement(out, String.format("0x%08x", swap(0x7f000000 | Integer.parseInt(m.group(1), 16))));
          }
          Files.writeString(p, m.appendTail(out));
        }
      }
    }
  }

  /** type/field name -> type/resource name of every resource that the res folder defines. */
  static void defined(Path res, Map<String, String> defined) throws Exception {
    Pattern value = Pattern.compile("<(string|color|dimen|style|attr|bool|integer|fraction|drawable|mipmap|layout|string-array|integer-array|array|plurals|id|item|enum|flag)\\b([^>]*)>");
    Pattern name = Pattern.compile("\\bname=\"([^\"]+)\"");
    Pattern type = Pattern.compile("\\btype=\"([^\"]+)\"");
    Pattern newId = Pattern.compile("@\\+id/([\\w.]+)");
    List<Path> files;
    try (Stream<Path> walk = Files.walk(res)) {
      files = walk.filter(Files::isRegularFile).toList();
    }
    for (Path f : files) {
      String dir = f.getParent().getFileName().toString().split("-")[0];
      String file = f.getFileName().toString();
      String text = file.endsWith(".xml") ? Files.readString(f) : "";
      if (dir.equals("values")) {
        for (Matcher m = value.matcher(text); m.find(); ) {
          Matcher n = name.matcher(m.group(2));
          Matcher t = type.matcher(m.group(2));
          String kind = m.group(1).endsWith("array") ? "array" : m.group(1).matches("enum|flag") ? "id" : m.group(1);
          if (kind.equals("item") && t.find()) {
            kind = t.group(1);
          }
          if (n.find() && !kind.equals("item") && !n.group(1).startsWith("android:")) {
            defined.put(kind + "/" + n.group(1).replace('.', '_'), kind + "/" + n.group(1));
          }
        }
      } else {
        String base = file.replaceFirst("(\\.9)?\\.[^.]+$", "");
        defined.put(dir + "/" + base, dir + "/" + base);
      }
      for (Matcher m = newId.matcher(text); m.find(); ) {
        defined.put("id/" + m.group(1).replace('.', '_'), "id/" + m.group(1));
      }
    }
  }

  /**
   * type/name -> id from every R.java (or R$type.java) under src, attrs named by styleable index fields included
   * (X_name = i pins attr "name" to X[i]); two ids for one name, or two names for one id, fail.
   */
  static Map<String, Integer> readR(Path src) throws Exception {
    Map<String, Integer> ids = new TreeMap<>();
    Map<Integer, String> names = new TreeMap<>();
    Pattern cls = Pattern.compile("class ([\\w$]+)");
    Pattern field = Pattern.compile("int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    Pattern array = Pattern.compile("int\\[\\] (\\w+)\\s*=[^{]*\\{([^}]*)}");
    List<Path> rs;
    try (Stream<Path> files = Files.walk(src)) {
      rs = files.filter(f -> f.getFileName().toString().matches("R(\\$\\w+)?\\.java")).toList();
    }
    for (Path r : rs) {
      String[] blocks = Files.readString(r).split("(?=public static final class )");
      for (String block : blocks) {
        Matcher c = cls.matcher(block);
        if (!c.find() || c.group(1).equals("R")) {
          continue;
        }
        String type = c.group(1).replaceFirst("^R\\$", "");
        Map<String, int[]> arrays = new TreeMap<>();
        for (Matcher m = array.matcher(block); m.find(); ) {
          arrays.put(m.group(1), Pattern.compile("[,\\s]+").splitAsStream(m.group(2).strip())
              .filter(x -> !x.isEmpty()).mapToInt(x -> Integer.decode(x)).toArray());
        }
        for (Matcher f = field.matcher(block); f.find(); ) {
          String name = f.group(1);
          int id = Integer.decode(f.group(2));
          if (type.equals("styleable")) { // X_attr = index: the attr is X[index]
            String x = arrays.keySet().stream().filter(a -> name.startsWith(a + "_"))
                .max((p, q) -> p.length() - q.length()).orElseThrow(() -> new IllegalStateException(r + ": " + name));
            if (name.startsWith(x + "_android_")) {
              continue;
            }
            put(ids, names, r, "attr/" + name.substring(x.length() + 1), arrays.get(x)[id]);
          } else {
            put(ids, names, r, type + "/" + name, id);
          }
        }
      }
    }
    return ids;
  }

  static void put(Map<String, Integer> ids, Map<Integer, String> names, Path r, String key, int id) {
    Integer old = ids.put(key, id);
    String oldName = names.put(id, key);
    if ((old != null && old != id) || (oldName != null && !oldName.equals(key))) {
      throw new IllegalStateException(r + ": " + key + " = 0x" + Integer.toHexString(id) + " clashes with "
          + (old != null && old != id ? "0x" + Integer.toHexString(old) : oldName));
    }
  }

  static int swap(int v) {
    int t = (v >> 16) & 0xff;
    if ((v >>> 24) != 0x7f || (t != a && t != b)) {
      return v;
    }
    return (v & 0xff00ffff) | ((t == a ? b : a) << 16);
  }

  static int swapType(int t) {
    return t == a ? b : t == b ? a : t;
  }

  static void swapApk(Path apk) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(apk));
        ZipOutputStream out = new ZipOutputStream(bytes)) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        ByteBuffer d = ByteBuffer.wrap(in.readAllBytes()).order(ByteOrder.LITTLE_ENDIAN);
        if (e.getName().equals("resources.arsc")) {
          arsc(d);
        } else if (e.getName().endsWith(".xml") && d.limit() > 8 && d.getShort(0) == 0x0003) {
          xml(d);
        }
        ZipEntry n = new ZipEntry(e.getName());
        n.setMethod(e.getMethod());
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32();
          crc.update(d.array());
          n.setSize(d.limit());
          n.setCrc(crc.getValue());
        }
        out.putNextEntry(n);
        out.write(d.array());
      }
    }
    Files.write(apk, bytes.toByteArray());
  }

  static void value(ByteBuffer d, int at) { // Res_value: size u16, res0 u8, dataType u8, data u32
    int type = d.get(at + 3);
    if (type == 1 || type == 2 || type == 7 || type == 8) { // (dynamic) reference or attribute
      d.putInt(at + 4, swap(d.getInt(at + 4)));
    }
  }

  static void arsc(ByteBuffer d) {
    for (int pkg = d.getShort(2); pkg < d.limit(); pkg += d.getInt(pkg + 4)) {
      if (d.getShort(pkg) != 0x0200 || d.getInt(pkg + 8) != 0x7f) {
        continue;
      }
      int pool = pkg + d.getInt(pkg + 8 + 4 + 256); // typeStrings: swap the names at a-1 and b-1
      d.putInt(pool + 16, d.getInt(pool + 16) & ~1); // no longer sorted
      int offsets = pool + d.getShort(pool + 2);
      int sa = d.getInt(offsets + 4 * (a - 1));
      d.putInt(offsets + 4 * (a - 1), d.getInt(offsets + 4 * (b - 1)));
      d.putInt(offsets + 4 * (b - 1), sa);
      for (int c = pkg + d.getShort(pkg + 2); c < pkg + d.getInt(pkg + 4); c += d.getInt(c + 4)) {
        int kind = d.getShort(c);
        if (kind == 0x0202 || kind == 0x0201) { // type spec, type
          d.put(c + 8, (byte) swapType(d.get(c + 8) & 0xff));
        }
        if (kind != 0x0201) {
          continue;
        }
        if ((d.get(c + 9) & 1) != 0) {
          throw new IllegalStateException("sparse type chunk");
        }
        int count = d.getInt(c + 12);
        int entries = c + d.getInt(c + 16);
        for (int i = 0; i < count; i++) {
          int off = d.getInt(c + d.getShort(c + 2) + 4 * i);
          if (off == -1) {
            continue;
          }
          int e = entries + off;
          if ((d.getShort(e + 2) & 1) == 0) { // simple entry
            value(d, e + d.getShort(e));
            continue;
          }
          d.putInt(e + 8, swap(d.getInt(e + 8))); // bag: parent, then (name, value) pairs
          int n = d.getInt(e + 12);
          for (int m = e + d.getShort(e), k = 0; k < n; k++, m += 12) {
            d.putInt(m, swap(d.getInt(m)));
            value(d, m + 4);
          }
        }
      }
    }
  }

  static void xml(ByteBuffer d) {
    for (int c = d.getShort(2); c < d.limit(); c += d.getInt(c + 4)) {
      int kind = d.getShort(c);
      int body = c + d.getShort(c + 2);
      if (kind == 0x0180) { // resource map: the attribute ids
        for (int i = body; i < c + d.getInt(c + 4); i += 4) {
          d.putInt(i, swap(d.getInt(i)));
        }
      } else if (kind == 0x0102) { // start element: each attribute's typed value
        int start = body + d.getShort(body + 8);
        int size = d.getShort(body + 10);
        for (int i = 0; i < d.getShort(body + 12); i++) {
          value(d, start + i * size + 12);
        }
      } else if (kind == 0x0104) { // CDATA
        value(d, body + 4);
      }
    }
  }
}
