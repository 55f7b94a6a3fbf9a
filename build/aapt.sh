#!/usr/bin/env bash
# Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes where javac and Surefire look,
# and compiles the app's res/ and assets/ with every AAR's res through Debian's aapt (v1) into the resource apk
# that Robolectric loads, generating R for the app and for each library package but androidx.cardview, whose
# R.java the app keeps: the build fails if cardview's resources drift from the ids it holds.
set -euo pipefail
target=$1 base=$2
work=$target/aar gen=$target/generated-sources/r
# nothing to do when the resource apk is newer than every input
if [ -f "$target/resources.ap_" ] && [ -d "$gen" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/assets" \
    "$base/src/main/AndroidManifest.xml" "$target/aars" "$target/test-aars" -newer "$target/resources.ap_" | head -n 1)" ]; then
  exit 0
fi
rm -rf "$work" "$gen"
mkdir -p "$work" "$gen" "$target/classes" "$target/test-classes"
res=() pkgs=()
unpack() { # aar, classes dir
  local d=$work/$(basename "$1" .aar)
  unzip -q -o "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-built res that aapt v1 rejects: <id name=x/> tags, and formats given to android: attrs in styleables
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr[^>]*name="android:/s# format="[^"]*"##' {} +
    # aapt v1 takes no forward @id/ reference to an id that a later line of the file declares
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  local p; p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && [ "$p" != androidx.cardview ] && pkgs+=("$p")
  return 0
}
for a in "$target"/aars/*.aar; do unpack "$a" "$target/classes"; done
for a in "$target"/test-aars/*.aar; do
  [ -f "$target/aars/$(basename "$a")" ] || unpack "$a" "$target/test-classes"
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --extra-packages "$extra" \
  --output-text-symbols "$target" -F "$target/resources.ap_"
# cardview's ids in the kept R.java must be the ones in the resource table
awk '/static final class/ {t=$5} /public static final int [A-Za-z_]+ = [0-9]+;/ {sub(";","",$7); printf "int %s %s 0x%08x\n", t, $5, $7}' \
  "$base/src/main/java/androidx/cardview/R.java" | grep -v ' styleable ' | while read -r line; do
  grep -qxF "$line" "$target/R.txt" || { echo "cardview id drift: $line" >&2; exit 1; }
done
