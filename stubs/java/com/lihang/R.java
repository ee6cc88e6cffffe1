// Stand-in for the R class of the ShadowLayout library (package com.lihang), which is not in the build: the project
// imports it only for string.app_name, whose id is the app's own app_name.
package com.lihang;

public final class R {
    public static final class string {
        public static int app_name = 2131755057;
    }
}
