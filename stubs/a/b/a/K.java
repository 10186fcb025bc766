// Stand-in for an obfuscated support-library annotation (the "requires API level" marker) that
// NotifyService writes as @K(api = 26). It carries the level only and changes nothing at run time.
package a.b.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.TYPE, ElementType.CONSTRUCTOR})
public @interface K {
    int api();
}
