#!/usr/bin/env bash
# Compiles the app's resources together with those of every AAR, the way AGP would, with Debian's aapt:
#   -> target/generated-sources/aapt/**/R.java  (app package by aapt; one R per AAR package by gen-lib-r.py)
#   -> target/aapt/resources.ap_                (binary resources + binary manifest, for Robolectric)
#   -> target/generated-test-resources/aapt/com/android/tools/test_config.properties
# Run by exec-maven-plugin in app/pom.xml (phase generate-sources); can be run by hand from app/.
# usage: aapt-build.sh <app module dir> <aar-order.txt> <framework apk/jar for -I> <kind>=<unpacked AAR dir>...
#   (aar-order.txt lines: '<kind> group:artifact:version', dependents first; written by tools/aar-closure.py)
set -euo pipefail
APP=$(cd "$1" && pwd); ORDER=$2; FRAMEWORK=$3; shift 3
declare -A AARS
for kv in "$@"; do AARS[${kv%%=*}]=${kv#*=}; done
OUT=$APP/target
MAIN=$(cd "$APP/../src/main" && pwd)   # the app module builds the sources at the project root
GEN=$OUT/generated-sources/aapt
WORK=$OUT/aapt
TESTRES=$OUT/generated-test-resources/aapt/com/android/tools
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt (see NOTES.md)" >&2; exit 1; }
rm -rf "$GEN" "$WORK" "$TESTRES"; mkdir -p "$GEN" "$WORK/res" "$TESTRES"

# the app's res (highest priority) and each AAR's res, copied so that res-sanitize.py can edit them
mkdir -p "$WORK/res/000-app"
cp -r "$MAIN/res/." "$WORK/res/000-app/"
res_args=(-S "$WORK/res/000-app")
aar_dirs=()
n=0
while read -r kind gav; do
  [ -n "${AARS[$kind]:-}" ] || continue
  IFS=: read -r g a v <<<"$gav"
  d=${AARS[$kind]}/${g//.//}/$a/$v
  [ -f "$d/AndroidManifest.xml" ] || { echo "missing unpacked AAR $d" >&2; exit 1; }
  aar_dirs+=("$d")
  if [ -d "$d/res" ]; then
    n=$((n+1)); dst=$WORK/res/$(printf %03d $n)-$a
    cp -r "$d/res" "$dst"
    res_args+=(-S "$dst")
  fi
done < "$ORDER"

# aapt2-era syntax to aapt 1, and drop what the framework (-I) lacks; see the script's header
python3 "$(dirname "$0")/res-sanitize.py" "$FRAMEWORK" "$WORK/res"

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MAIN/AndroidManifest.xml" | head -1)
aapt package -f -m --auto-add-overlay \
  -M "$MAIN/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  $( [ -d "$MAIN/assets" ] && echo -A "$MAIN/assets" ) \
  "${res_args[@]}" \
  -J "$GEN" \
  --output-text-symbols "$WORK" \
  -F "$WORK/resources.ap_"

# R classes of the libraries: only their own symbols (their R.txt), with the app's values
python3 "$(dirname "$0")/gen-lib-r.py" "$WORK/R.txt" "$GEN" "$APP_PKG" "${aar_dirs[@]}"

cat > "$TESTRES/test_config.properties" <<PROPS
android_merged_manifest=$MAIN/AndroidManifest.xml
android_resource_apk=$WORK/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt: $((${#res_args[@]}/2)) res dirs -> $WORK/resources.ap_"
