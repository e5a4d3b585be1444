#!/usr/bin/env bash
# Android build steps that Maven has no plugin for.
#   android.sh classes AARS OUT     unzip each AAR under AARS, put its classes.jar and libs/*.jar into OUT
#   android.sh resources APP        aapt: R.java for the app and its libraries, the merged manifest and the
#                                   resource apk that Robolectric reads (APP = the app module's folder)
set -euo pipefail
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

need_tools() {
  if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ] || ! command -v unzip >/dev/null; then
    if [ "$(id -u)" = 0 ]; then
      (apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip) >/dev/null
    else
      echo "android.sh: needs aapt, android-framework-res and unzip (apt-get install)" >&2; exit 1
    fi
  fi
}

explode() { # each AAR next to itself, once
  local aar
  find "$1" -name '*.aar' | sort | while read -r aar; do
    local dir="${aar%.aar}"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"; fi
  done
}

classes() {
  local aars=$1 out=$2 stamp="$2/.aar-classes"
  need_tools
  mkdir -p "$out"
  [ -d "$aars" ] || return 0
  if [ -f "$stamp" ] && [ -z "$(find "$aars" -name '*.aar' -newer "$stamp")" ]; then return 0; fi
  explode "$aars"
  find "$aars" -name '*.aar' | sort | while read -r aar; do
    local dir="${aar%.aar}" id; id=$(basename "$dir")
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qqo "$jar" -d "$out" -x 'META-INF/*.kotlin_module' 'META-INF/services/*' 'META-INF/MANIFEST.MF'
      # Kotlin finds top-level functions through these files: keep one per library
      unzip -Z1 "$jar" | grep -E '^META-INF/[^/]+\.kotlin_module$' | while read -r m; do
        mkdir -p "$out/META-INF"; unzip -p "$jar" "$m" > "$out/META-INF/${id}__$(basename "$m")"
      done || true
      unzip -Z1 "$jar" | grep -E '^META-INF/services/.+' | while read -r s; do
        mkdir -p "$out/META-INF/services"; unzip -p "$jar" "$s" >> "$out/$s"
      done || true
    done
  done
  touch "$stamp"
}

resources() {
  local app=$1 root; root=$(cd "$app/../.." && pwd)
  local target="$app/target" work="$app/target/android"
  need_tools
  rm -rf "$work/res" "$target/generated-sources/r"; mkdir -p "$work/res" "$target/generated-sources/r"
  local framework_attrs; framework_attrs=$(aapt dump resources "$FRAMEWORK" | sed -n 's/.*spec resource 0x01010[0-9a-f]* android:attr\/\([A-Za-z_]*\).*/\1/p' | sort -u)
  local -a resargs=() manifests=() packages=()
  local n=0 lib
  for lib in $(find "$app/../android-libs/target/aars" "$app/../android-test-libs/target/aars" -name '*.aar' | sed 's/\.aar$//' | sort); do
    [ -f "$lib/AndroidManifest.xml" ] || continue
    manifests+=("$lib/AndroidManifest.xml")
    local pkg; pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)
    if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
      n=$((n + 1)); cp -r "$lib/res" "$work/res/$n"
      # aapt v1: <id name=".."/> is aapt2's form; framework attributes newer than API 29 become local
      find "$work/res/$n" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
      for attr in $(grep -rhoE '<attr name="android:[A-Za-z_]+"' "$work/res/$n" | sed 's/.*android:\([A-Za-z_]*\)"/\1/' | sort -u); do
        if ! grep -qx "$attr" <<<"$framework_attrs"; then
          find "$work/res/$n" -name '*.xml' -print0 | xargs -0 sed -i -E "s#<attr name=\"android:$attr\"\s*/>#<attr name=\"android_$attr\" format=\"float\"/>#g; s#android:$attr=#android_$attr=#g"
        fi
      done
      resargs+=(-S "$work/res/$n")
      if [ -s "$lib/R.txt" ] && [ "$pkg" != androidx.slidingpanelayout ]; then packages+=("$pkg"); fi
    fi
  done
  python3 "$root/build/manifest_merge.py" "$work/AndroidManifest.xml" "$root/src/main/AndroidManifest.xml" "${manifests[@]}"
  # Some of the code's files import the app's R under the package app as well.
  local extra; extra=$(printf '%s\n' "${packages[@]}" app | sort -u | paste -sd:)
  local appres=(); [ -d "$root/src/main/res" ] && appres=(-S "$root/src/main/res")
  [ -d "$root/src/main/assets" ] && appres+=(-A "$root/src/main/assets")
  aapt package -f -m --auto-add-overlay --no-version-vectors -M "$work/AndroidManifest.xml" "${appres[@]}" "${resargs[@]}" \
    -I "$FRAMEWORK" -J "$target/generated-sources/r" --extra-packages "$extra" -F "$work/resources.ap_" 2>&1 \
    | grep -v -E '^(warning|    )|Warning: AndroidManifest.xml already defines' || true
  [ -f "$work/resources.ap_" ] || { echo "android.sh: aapt failed" >&2; exit 1; }
  mkdir -p "$target/test-classes/com/android/tools"
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.lvxingetch.count\n' \
    "$work/AndroidManifest.xml" "$work/resources.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
}

"$@"
