#!/usr/bin/env python3
"""Makes the app R's nested classes open, restores the lStar slot that aapt v1 cannot link,
and gives each library package an R whose nested classes extend the app's.
usage: rclasses.py APP_R_JAVA APP_PACKAGE AAR_DIR OUT_DIR"""
import os, re, sys

rjava, app, aars, out = sys.argv[1:5]
t = open(rjava, encoding="utf-8").read()
t = t.replace("public static final class", "public static class")
m = re.search(r"public static final int\[\] ColorStateListItem = \{([^}]*)\};", t)
if m and "ColorStateListItem_android_lStar" not in t:
    vals = [int(x.strip(), 16) for x in m.group(1).split(",") if x.strip()]
    at = sum(1 for v in vals if v < 0x01010647)
    t = re.sub(r"(public static final int ColorStateListItem_\w+ = )(\d+);",
               lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= at)) + ";", t)
    vals.insert(at, 0x01010647)
    t = t.replace(m.group(0), "public static final int[] ColorStateListItem = {%s};\n        public static final int ColorStateListItem_android_lStar = %d;"
                  % (", ".join("0x%08x" % v for v in vals), at))
open(rjava, "w", encoding="utf-8").write(t)
kinds = re.findall(r"public static class (\w+) \{", t)
for name in sorted(os.listdir(aars)):
    d = os.path.join(aars, name)
    man, rtxt = os.path.join(d, "AndroidManifest.xml"), os.path.join(d, "R.txt")
    if not os.path.exists(man) or not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
        continue
    pkg = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read()).group(1)
    if pkg == app:
        continue
    path = os.path.join(out, pkg.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    body = "".join(f"  public static class {k} extends {app}.R.{k} {{}}\n" for k in kinds)
    open(path, "w", encoding="utf-8").write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")
