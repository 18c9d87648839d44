#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven fetched into target/aars,
# puts their classes in target/classes, makes R with Debian's aapt (the app's and each AAR's) and the
# resource package Robolectric loads, and copies the first commit's sources, less build/left-out.txt,
# to target/app-sources, which Maven compiles.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
mkdir -p "$t/classes" "$t/aar-unpacked" "$t/generated-sources/r"

res_args=()
packages=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-unpacked/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$t/classes"
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -q -o "$lib" -d "$t/classes"; done
    # aapt 1 knows no <id> tag: write ids as items.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/res.ap_" --extra-packages "$extra"

# The compiled part of the first commit: everything under src/main/java but the left-out list.
src=$t/app-sources
rm -rf "$src"; mkdir -p "$src"
(cd "$root/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > "$t/all-sources.txt"
grep -v '^\s*\(#\|$\)' "$root/build/left-out.txt" | sort > "$t/left-out.sorted" || true
comm -23 "$t/all-sources.txt" "$t/left-out.sorted" > "$t/compiled-sources.txt"
(cd "$root/src/main/java" && tar cf - -T "$t/compiled-sources.txt") | (cd "$src" && tar xf -)
echo "prepare: $(wc -l < "$t/compiled-sources.txt") first-commit files compiled, $(wc -l < "$t/left-out.sorted") left out"
