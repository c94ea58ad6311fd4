#!/usr/bin/env bash
# Build step (called by Maven in generate-sources): unpacks the AARs that Maven copied to
# target/aars, puts their classes into target/classes, and compiles the app's resources with the
# AARs' ones into target/resources.ap_ (Debian's aapt v1 against framework-res.apk).
# The app's R is the committed src/main/java/com/dorridor/bang/R.java; the libraries get their R
# classes from aapt's table, written once into androidx.appcompat and extended by the others.
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
t=target
base=androidx.appcompat
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

packages=()
res_args=()
for aar in "$t"/aars/*.aar; do
  dir="$t/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$t/classes"; fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  [ -d "$dir/res" ] || continue
  # aapt v1 knows API 29 at most and none of aapt2's shorthand.
  find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  find "$dir/res" -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"( )?/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
    -e 's#="@id/#="@+id/#g' {} +
  res_args+=(-S "$dir/res")
done

aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -I "$framework" \
  -A src/main/assets -F "$t/resources.ap_" -J "$t/generated-sources/r" --custom-package "$base"

# One full R in the base package, its inner classes opened so that the other packages' extend them.
r="$t/generated-sources/r/${base//.//}/R.java"
sed -i 's/public static final class/public static class/' "$r"
classes=$(sed -n 's/.*public static class \([a-z]*\) {.*/\1/p' "$r")
for p in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$p" = "$base" ] && continue
  mkdir -p "$t/generated-sources/r/${p//.//}"
  {
    echo "package $p;"
    echo "public final class R {"
    for c in $classes; do echo "  public static class $c extends $base.R.$c {}"; done
    echo "}"
  } > "$t/generated-sources/r/${p//.//}/R.java"
done

# Robolectric's binary resource mode reads the compiled apk and the manifest from here.
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.dorridor.bang
EOF
