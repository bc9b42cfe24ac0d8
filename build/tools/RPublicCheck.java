import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Keeps res/values/public.xml and the hand-kept R.java files in step (JDK source launcher, no deps).
 *   java RPublicCheck.java check <public.xml> <R.java>...   fail unless public.xml pins, to its R id, every resource
 *                          that res/ defines and the R files name (every R id too), and nothing else
 *   java RPublicCheck.java write <public.xml> <R.java>...   (re)generate public.xml that way
 * res/ is public.xml's folder's parent; names with '.' (styles) are matched as R fields with '_'.
 * Also fails when one R type class mixes type ids (0x7fTTxxxx) or two type classes share a type id:
 * aapt2 10.0 does NOT reject the latter and silently writes a corrupt resource table.
 */
public class RPublicCheck {
  record Entry(String type, String field, int id) {}

  public static void main(String[] a) throws Exception {
    boolean write = a[0].equals("write");
    Path pub = Path.of(a[1]);
    Map<String, Entry> fromR = new TreeMap<>();            // "type/field" -> entry
    Map<String, Integer> typeIds = new TreeMap<>();          // type -> 0x7fTT
    List<String> errors = new ArrayList<>();
    Pattern cls = Pattern.compile("static final class (\\w+)"), fld = Pattern.compile("static (?:final )?int (\\w+) = (-?\\d+);");
    for (int i = 2; i < a.length; i++) {
      String type = null;
      for (String line : Files.readAllLines(Path.of(a[i]))) {
        Matcher m = cls.matcher(line);
        if (m.find()) { type = m.group(1); continue; }
        m = fld.matcher(line);
        if (m.find() && type != null && !type.equals("styleable")) {
          Entry e = new Entry(type, m.group(1), Integer.parseInt(m.group(2)));
          Entry old = fromR.put(type + "/" + e.field(), e);
          if (old != null && old.id() != e.id()) errors.add("different ids for " + type + "/" + e.field() + " in the R files");
          Integer t = typeIds.putIfAbsent(type, e.id() >>> 16);
          if (t != null && t != (e.id() >>> 16)) errors.add(type + "/" + e.field() + String.format(" has type id 0x%x, other %s entries 0x%x", e.id() >>> 16, type, t));
        }
      }
    }
    Map<Integer, String> byTypeId = new HashMap<>();
    typeIds.forEach((type, tid) -> { String o = byTypeId.put(tid, type); if (o != null) errors.add(String.format("type id 0x%x used by both %s and %s", tid, o, type)); });

    Map<String, String> defined = definedResources(pub.toAbsolutePath().getParent().getParent());
    fromR.keySet().removeIf(k -> !k.startsWith("id/") && !defined.containsKey(k));
    if (write) {
      if (!errors.isEmpty()) fail(errors);
      StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from the hand-kept R.java files by tools/RPublicCheck.java -->\n<resources>\n");
      for (Entry e : fromR.values()) {
        String name = defined.getOrDefault(e.type() + "/" + e.field(), e.field());
        sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", e.type(), name, e.id()));
      }
      Files.writeString(pub, sb.append("</resources>\n").toString());
      System.out.println("[RPublicCheck] wrote " + fromR.size() + " entries to " + pub);
      return;
    }
    // public.xml: names may use '.' where R fields use '_' (styles)
    Map<String, Integer> fromPub = new TreeMap<>();
    Matcher m = Pattern.compile("<public\\s+type=\"(\\w+)\"\\s+name=\"([\\w.]+)\"\\s+id=\"0x([0-9a-fA-F]+)\"").matcher(Files.readString(pub));
    while (m.find()) fromPub.put(m.group(1) + "/" + m.group(2).replace('.', '_'), (int) Long.parseLong(m.group(3), 16));
    for (Entry e : fromR.values()) {
      Integer p = fromPub.get(e.type() + "/" + e.field());
      if (p == null) errors.add("public.xml lacks " + e.type() + "/" + e.field());
      else if (p != e.id()) errors.add(String.format("%s/%s: R 0x%08x, public.xml 0x%08x", e.type(), e.field(), e.id(), p));
    }
    for (String k : fromPub.keySet()) if (!fromR.containsKey(k)) errors.add("public.xml pins " + k + " which res/ does not define or no hand-kept R declares");
    if (!errors.isEmpty()) fail(errors);
    StringBuilder t = new StringBuilder();
    typeIds.forEach((k, v) -> t.append(String.format(" %s=0x%x", k, v)));
    System.out.println("[RPublicCheck] public.xml matches the hand-kept R files: " + fromR.size() + " resources; type ids" + t);
  }

  /** "type/Field_name" -> "Field.name" for every resource that res/ defines (values entries and files) */
  static Map<String, String> definedResources(Path res) throws Exception {
    Map<String, String> names = new HashMap<>();
    if (res == null || !Files.isDirectory(res)) return names;
    Pattern value = Pattern.compile("<(\\w+(?:-array)?)\\b([^>]*?)\\bname=\"([\\w.]+)\"");
    Pattern itemType = Pattern.compile("\\btype=\"(\\w+)\"");
    try (var files = Files.walk(res)) {
      for (Path f : files.filter(Files::isRegularFile).toList()) {
        String dir = f.getParent().getFileName().toString(), type = dir.replaceFirst("-.*", "");
        if (type.equals("values")) {
          Matcher m = value.matcher(Files.readString(f));
          while (m.find()) {
            String tag = m.group(1), t = tag.endsWith("-array") ? "array" : tag;
            if (tag.equals("item")) {
              Matcher it = itemType.matcher(m.group(2));
              if (!it.find()) continue;
              t = it.group(1);
            }
            if (t.equals("public") || t.equals("declare-styleable") || t.equals("enum") || t.equals("flag")) continue;
            names.put(t + "/" + m.group(3).replace('.', '_'), m.group(3));
          }
        } else {
          String name = f.getFileName().toString().replaceFirst("\\..*", "");
          names.put(type + "/" + name, name);
        }
      }
    }
    return names;
  }

  static void fail(List<String> errors) {
    errors.forEach(e -> System.err.println("[RPublicCheck] " + e));
    System.exit(1);
  }
}
