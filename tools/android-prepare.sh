#!/usr/bin/env bash
# Gradle-less Android build step, run by Maven (exec-maven-plugin, phase generate-sources).
#  1. unpacks every AAR that Maven resolved (lists written by dependency:build-classpath),
#  2. puts each AAR's classes.jar (+ libs/*.jar) on the class path by unzipping it into
#     target/classes (main AARs) or target/test-classes (AARs only the tests bring),
#  3. makes copies of the AARs' res/ (and of the app's res/) digestible for Debian's aapt v1
#     (see sanitize_res: these resources were written for aapt2),
#  4. runs aapt once over app res + all AAR res: resources APK for Robolectric and
#     R.java for the app package and for every library package (--extra-packages).
# Inputs come as environment variables (see the pom).
set -euo pipefail

: "${APP_PACKAGE:?}" "${MANIFEST:?}" "${APP_RES:?}" "${WORK_DIR:?}" "${MAIN_AARS:?}" "${ALL_AARS:?}"
: "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${GEN_DIR:?}" "${RES_APK:?}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_ASSETS=${APP_ASSETS:-}

if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-prepare: need Debian's aapt and framework-res.apk:" >&2
  echo "  apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# aapt v1 (Android 10) rejects some things that aapt2 accepts in AAR resources.
sanitize_res() {
  local res=$1
  # a) <id name="x"/> in values files          -> "Found tag id where item is expected"
  # b) <attr name="android:foo" format="..."/>  -> "Attribute "android:foo" has already been defined"
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  # c) forward references "@id/x" to ids declared later with @+id -> "No resource found ..."
  find "$res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

aar_list() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }
mapfile -t main_aars < <(aar_list "$MAIN_AARS")
mapfile -t all_aars < <(aar_list "$ALL_AARS")

rm -rf "$WORK_DIR" "$GEN_DIR"
mkdir -p "$WORK_DIR" "$GEN_DIR" "$CLASSES_DIR" "$TEST_CLASSES_DIR" "$(dirname "$RES_APK")"

# the app's own res: sanitized copy too (forward @id refs etc. are fine for aapt2, not for aapt v1)
app_res="$WORK_DIR/00-app/res"
mkdir -p "$app_res"
cp -R "$APP_RES/." "$app_res/"
sanitize_res "$app_res"

is_main() { local a; for a in "${main_aars[@]}"; do [ "$a" = "$1" ] && return 0; done; return 1; }

res_args=()
packages=()
n=0
for aar in "${all_aars[@]}"; do
  n=$((n + 1))
  dir=$(printf '%s/%02d-%s' "$WORK_DIR" "$n" "$(basename "$aar" .aar)")
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if is_main "$aar"; then dest=$CLASSES_DIR; else dest=$TEST_CLASSES_DIR; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    if is_main "$aar"; then
      sanitize_res "$dir/res"
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
    else
      echo "android-prepare: warning: resources of test-only AAR $(basename "$aar") are not linked" >&2
    fi
  fi
done

extra=$(printf '%s\n' "${packages[@]}" ${EXTRA_PACKAGES//:/ } | grep -v -x -F "$APP_PACKAGE" | sort -u | paste -sd: -)
asset_args=()
[ -n "$APP_ASSETS" ] && [ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS")

# app res first: with several -S, aapt v1 treats the 2nd.. as overlays; first match wins.
cmd=("$AAPT" package -f -m --auto-add-overlay
  --extra-packages "$extra"
  -M "$MANIFEST"
  -S "$app_res" "${res_args[@]}"
  "${asset_args[@]}"
  -I "$FRAMEWORK_RES"
  -J "$GEN_DIR"
  -F "$RES_APK")
printf '%q ' "${cmd[@]}" > "$WORK_DIR/aapt-command.txt"
"${cmd[@]}"

echo "android-prepare: ${#all_aars[@]} AARs, ${#packages[@]} with resources; R for $APP_PACKAGE + ${extra//:/ }"
