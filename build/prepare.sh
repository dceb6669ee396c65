#!/usr/bin/env bash
# Android build steps Maven has no plugin for (run at generate-sources by pom.xml):
# unpack AAR classes, link resources with Debian's aapt into R.java and a resource APK for Robolectric,
# give each library package an R, and lay out the source tree minus build/excluded.txt.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
app_pkg=weightloss.weightlossforwomen.workoutforwomen.womenworkout

# 1. AAR classes (main scope into target/classes, test-only ones into target/test-classes)
if ! ls "$t"/aars/test | cmp -s - "$t/aar/.done" || [ ! -f "$t/aar/classes.list" ]; then
  rm -rf "$t/aar" "$t/classes" "$t/libres"; mkdir -p "$t/aar" "$t/classes" "$t/test-classes"
  for aar in "$t"/aars/test/*.aar; do
    name=$(basename "$aar" .aar); dir=$t/aar/$name
    mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    out=$t/test-classes; [ -f "$t/aars/main/$name.aar" ] && out=$t/classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
    done
    [ -f "$t/aars/main/$name.aar" ] || touch "$dir/.test-only"
  done
  (cd "$t/classes" && find . -type f) > "$t/aar/classes.list"
  ls "$t"/aars/test > "$t/aar/.done"
fi
# drop classes compiled from app sources by an earlier build, so a source that left the build can't be found stale
# (and forget what the compiler made earlier: it would delete those files, library classes among them, on its next run)
rm -rf "$t/maven-status"
python3 - "$t/classes" "$t/aar/classes.list" <<'PY'
import os, sys
keep = set(l.rstrip("\n") for l in open(sys.argv[2]))
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        rel = "./" + os.path.relpath(os.path.join(root, f), sys.argv[1])
        if rel not in keep:
            os.remove(os.path.join(root, f))
PY

# 1b. the parcelize compiler plugin (built for the embeddable compiler), relocated to the plain compiler Maven runs
pj=$t/compiler-plugins/parcelize-compiler.jar
if [ -f "$pj" ] && [ "$pj" -nt "$t/compiler-plugins/parcelize-relocated.jar" ]; then
  python3 "$base/build/relocate_plugin.py" "$pj" "$t/compiler-plugins/parcelize-relocated.jar"
fi

# 2. library resources, rewritten for aapt v1
res_args=()
if [ ! -f "$t/libres/.done" ]; then
  rm -rf "$t/libres"; mkdir -p "$t/libres"
  for dir in "$t"/aar/*/; do
    name=$(basename "$dir")
    [ -f "$dir/.test-only" ] && continue
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && python3 "$base/build/libres.py" "$dir/res" "$t/libres/$name"
  done
  touch "$t/libres/.done"
fi
for dir in "$t"/libres/*/; do res_args+=(-S "$dir"); done

# 3. aapt: R.java and the resource APK
rm -rf "$t/gen-r"; mkdir -p "$t/gen-r"
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 24 --target-sdk-version 34 \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  $([ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets") -I "$fw" -J "$t/gen-r" -F "$t/resources.ap_" 2>&1 | grep -v 'warning' || true
[ -f "$t/resources.ap_" ] || { echo "aapt failed"; exit 1; }
rjava=$t/gen-r/${app_pkg//.//}/R.java
python3 "$base/build/rclasses.py" "$rjava" "$app_pkg" "$t/aar" "$t/gen-r"

# 4. sources: src/main/java and stubs/ less build/excluded.txt, as links
rm -rf "$t/build-src"; mkdir -p "$t/build-src"
(cd "$base" && python3 build/sources.py "$t/build-src")
cp -r "$t/gen-r/." "$t/build-src/"

# 5. Robolectric's view of the app
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$app_pkg
CFG
