#!/usr/bin/env bash
# Does for the Maven build what Android's build tools would: puts the classes of the AARs (copied
# by maven-dependency-plugin into target/aars) on the class path, links the app's resources with the
# AARs' through Debian's aapt into target/app.ap_, compiles the libraries' R classes, and names
# the manifest and resources for Robolectric in com/android/tools/test_config.properties.
# Usage: android-resources.sh TARGET_DIR
set -euo pipefail
target=$1
app=$(cd "$target/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/aar"
mkdir -p "$target/classes"
for file in "$target"/aars/*.aar; do
  aar="$target/aar/$(basename "$file" .aar)"
  mkdir -p "$aar"
  unzip -qo "$file" -d "$aar"
  [ ! -f "$aar/classes.jar" ] || unzip -qo "$aar/classes.jar" -d "$target/classes"
done

# aapt v1 reads an older resource syntax than the AARs are written in: rewrite copies of them.
rm -rf "$target/aar-res"
resdirs=(-S "$app/src/main/res")
packages=()
for aar in "$target"/aar/*/; do
  name=$(basename "$aar")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ "$package" = androidx.cardview ] || packages+=("$package")   # cardview's R is committed
  [ -d "$aar/res" ] || continue
  mkdir -p "$target/aar-res" && cp -r "$aar/res" "$target/aar-res/$name"
  find "$target/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
    -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//' {} +
  find "$target/aar-res/$name" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
  resdirs+=(-S "$target/aar-res/$name")
done

rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$app/src/main/AndroidManifest.xml" -I "$framework" "${resdirs[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/app.ap_"
# The app's R is committed with its ids pinned by res/values/public.xml; the libraries' R classes
# are compiled here, apart from the app's sources.
rm "$target/generated-sources/r/com/quabenia/qurankareem/R.java"
find "$target/generated-sources/r" -name R.java -print0 | xargs -0 javac -nowarn -d "$target/classes"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$app/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=com.quabenia.qurankareem
PROPS
