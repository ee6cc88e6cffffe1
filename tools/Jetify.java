import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * java Jetify.java DIR: rewrites the old support-library names in every .class under DIR to their
 * androidx / material names, as Android's build does for libraries built against the support library.
 */
public class Jetify {
  static final Map<String, String> PREFIXES = new java.util.LinkedHashMap<>();

  static {
    PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
    PREFIXES.put("android/support/v4/view/", "androidx/core/view/");
    PREFIXES.put("android/support/v4/widget/", "androidx/core/widget/");
    PREFIXES.put("android/support/v4/content/", "androidx/core/content/");
    PREFIXES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    PREFIXES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
    PREFIXES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
    PREFIXES.put("android/support/annotation/", "androidx/annotation/");
  }

  public static void main(String[] args) throws Exception {
    Remapper remapper = new Remapper() {
      @Override
      public String map(String name) {
        for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
          if (name.startsWith(e.getKey())) {
            return e.getValue() + name.substring(e.getKey().length());
          }
        }
        return name;
      }
    };
    List<Path> classes;
    try (Stream<Path> walk = Files.walk(Path.of(args[0]))) {
      classes = walk.filter(p -> p.toString().endsWith(".class")).toList();
    }
    for (Path p : classes) {
      ClassWriter out = new ClassWriter(0);
      new ClassReader(Files.readAllBytes(p)).accept(new ClassRemapper(out, remapper), 0);
      Files.write(p, out.toByteArray());
    }
    System.out.println(classes.size() + " classes jetified in " + args[0]);
  }
}
