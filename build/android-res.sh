#!/usr/bin/env bash
# Android resource step for the Maven build (run by exec-maven-plugin in generate-sources).
#  1. unpacks every AAR listed in $AAR_LIST (written by dependency:build-classpath) to target/aar/<name>/
#  2. copies the classes of each AAR (classes.jar + libs/*.jar) into target/classes, so that they are
#     on javac's and surefire's class path (Maven itself puts no AAR on a class path)
#  3. runs aapt v1 over the own res dirs + every AAR's res/ and writes
#       target/generated-sources/aapt/<pkg>/R.java   for the app package, the own extra packages and
#                                                    every library package whose classes use its own R
#       target/resources.ap_                          resources.arsc + binary manifest, for Robolectric
#       target/R.txt                                  symbol list
# Any failure (aapt included) exits non-zero and so fails the Maven build.
set -euo pipefail

: "${TARGET:?}" "${AAR_LIST:?}" "${MANIFEST:?}" "${RES_DIRS:?}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-res: aapt or $FRAMEWORK_RES missing; run .ci/install-aapt.sh (apt-get install aapt android-framework-res)" >&2
  exit 1
fi

MANIFEST_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n 1)
MANIFEST_PKG_DIR=${MANIFEST_PKG//.//}
AAR_DIR=$TARGET/aar
CLASSES=$TARGET/classes
GEN=$TARGET/generated-sources/aapt
mkdir -p "$AAR_DIR" "$CLASSES"

res_args=()
IFS=: read -r -a own_res <<<"$RES_DIRS"
for d in "${own_res[@]}"; do
  if [ -d "$d" ]; then res_args+=(-S "$d"); fi
done

extra_pkgs=()
if [ -n "${OWN_EXTRA_PACKAGES:-}" ]; then
  IFS=: read -r -a extra_pkgs <<<"$OWN_EXTRA_PACKAGES"
fi

# AAR resources are written for aapt2 and a newer framework; adapt the unpacked copy for aapt v1:
#  - drop variants for API 30+ (framework-res.apk is API 29; they name newer framework resources)
#  - <macro name="m">v</macro> (aapt2 only)  -> every @macro/m replaced by v  (material >= 1.8)
#  - <id name="x"/>                          -> <item type="id" name="x"/>   (aapt v1 has no <id> tag)
#  - <attr format=".." name="android:x"/>    -> <attr name="android:x"/>     (else "already defined")
#  - <dimen name="x">30%</dimen>             -> <item type="dimen" format="fraction">  (material >= 1.6)
#  - android:x unknown to API 29 (lStar)     -> local attr android_x in styleables, dropped elsewhere
FW_ATTRS=$TARGET/framework-attrs.txt
if [ ! -s "$FW_ATTRS" ]; then
  "$AAPT" dump resources "$FRAMEWORK_RES" |
    sed -n 's#.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z0-9_]*\):.*#\1#p' | LC_ALL=C sort -u >"$FW_ATTRS"
fi
sanitize_res() {
  local res=$1
  [ -d "$res" ] || return 0
  find "$res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
    -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  # <macro name="m">?attr/x</macro> (aapt2 only): inline every @macro/m, then drop the macro
  local macros
  macros=$(grep -rhoE '<macro name="[^"]+">[^<~]*</macro>' "$res" || true)
  if [ -n "$macros" ]; then
    sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s~@macro/\1\\b~\2~g#' <<<"$macros" >"$res.macros.sed"
    find "$res" -name '*.xml' -type f -print0 |
      xargs -0 -r sed -i -E -f "$res.macros.sed" -e '/<macro name=/d'
  fi
  find "$res" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # android:X attributes that API 29 does not have (e.g. android:lStar): in a <declare-styleable>
  # rename the reference to a local attr "android_X" (keeps the R.styleable.Foo_android_X index
  # field the library code reads); drop style items and XML attributes that set it
  local unknown
  unknown=$({
      find "$res" -path '*/values*/*.xml' -type f -print0 |
        xargs -0 -r grep -hoE '<(attr|item) name="android:[A-Za-z0-9_]+"' || true
      find "$res" -name '*.xml' -type f -not -path '*/values*' -print0 |
        xargs -0 -r grep -hoE '[[:space:]]android:[A-Za-z0-9_]+="' || true
    } | sed -E 's/.*android:([A-Za-z0-9_]+).*/\1/' | LC_ALL=C sort -u | LC_ALL=C comm -23 - "$FW_ATTRS")
  if [ -n "$unknown" ]; then
    echo "android-res: $(basename "$(dirname "$res")"): android:{$(echo $unknown | tr ' ' ,)} not in API 29, stubbed"
    for a in $unknown; do
      printf 's#<attr name="android:%s"[^>]*/>#<attr name="android_%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>#g\n' "$a" "$a"
      printf 's#<item name="android:%s">[^<]*</item>##g\n' "$a"
      printf 's# android:%s="[^"]*"##g\n' "$a"
    done >"$res.fw.sed"
    find "$res" -name '*.xml' -type f -print0 | xargs -0 -r sed -i -f "$res.fw.sed"
  fi
}

aars=()
if [ -s "$AAR_LIST" ]; then
  IFS=: read -r -a aars <"$AAR_LIST" || true   # the list has no trailing newline
fi
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$AAR_DIR/$name
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    sanitize_res "$dir/res"
    touch "$dir/.unpacked"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*' -d "$CLASSES" 2>/dev/null; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # an R.java for this library's package only if its classes refer to <pkg>/R$...
  if [ -n "$pkg" ] && [ -f "$dir/classes.jar" ] &&
     { unzip -p "$dir/classes.jar" || true; } | LC_ALL=C grep -aqF "${pkg//.//}/R\$"; then
    extra_pkgs+=("$pkg")
  fi
done

# Skip aapt when nothing it reads changed since the last resources.ap_ (quicker edit-test loops).
APK=$TARGET/resources.ap_
if [ -f "$APK" ] && [ -f "$GEN/${MANIFEST_PKG_DIR:-.}/R.java" ] &&
   [ -z "$(find "$MANIFEST" "$AAR_LIST" "$0" ${POM:+"$POM"} "$AAR_DIR" "${own_res[@]}" \
            -newer "$APK" -print -quit 2>/dev/null)" ]; then
  echo "android-res: resources up to date"
  exit 0
fi

# aapt v1 rejects "@id/x" when it comes before "@+id/x" in the same file (aapt2 accepts it):
# declare every "@+id/" name up front in a generated values file (lowest priority -S).
IDS_RES=$TARGET/generated-res/ids
mkdir -p "$IDS_RES/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for ((i = 1; i < ${#res_args[@]}; i += 2)); do
    grep -rhoE --include='*.xml' '@\+id/[A-Za-z0-9_]+' "${res_args[$i]}" || true
  done | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} >"$IDS_RES/values/ids.xml"
res_args+=(-S "$IDS_RES")

assets_args=()
if [ -d "${ASSETS_DIR:-/nonexistent}" ]; then assets_args=(-A "$ASSETS_DIR"); fi

GEN_TMP=$TARGET/aapt-r-tmp
rm -rf "$GEN_TMP"
mkdir -p "$GEN_TMP" "$GEN"
extra=$(IFS=:; echo "${extra_pkgs[*]}")
cmd=("$AAPT" package -f -m \
  --auto-add-overlay \
  --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  "${assets_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$GEN_TMP" \
  --output-text-symbols "$TARGET" \
  -F "$APK.tmp")
if ! "${cmd[@]}"; then
  echo "android-res: aapt failed; command was:" >&2
  printf ' %q' "${cmd[@]}" >&2
  echo >&2
  rm -f "$APK.tmp"
  exit 1
fi
mv -f "$APK.tmp" "$APK"

# Replace an R.java only when its content changed, so javac's stale check can skip a rebuild.
(cd "$GEN_TMP" && find . -name R.java) | while read -r f; do
  if ! cmp -s "$GEN_TMP/$f" "$GEN/$f"; then
    mkdir -p "$(dirname "$GEN/$f")"
    cp "$GEN_TMP/$f" "$GEN/$f"
  fi
done
(cd "$GEN" && find . -name R.java) | while read -r f; do
  if [ ! -f "$GEN_TMP/$f" ]; then rm -f "$GEN/$f"; fi
done
rm -rf "$GEN_TMP"
