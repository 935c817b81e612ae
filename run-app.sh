#!/usr/bin/env bash
# Starts the app without a device: builds, then launches MainApplication and MainActivity under
# Robolectric (src/test/java/com/quamelio/bridgetutor/AppStart.java), prints what each screen shows and
# draws it to app/target/screenshots/screen-N.png. Arguments are taps done one after another: a view id
# name (play), a visible text ("New deal"), menu:ITEM (menu:help) or back.
#   ./run-app.sh play Deal
set -euo pipefail
cd "$(dirname "$0")"
taps=$(IFS=,; echo "$*")
out=$(mktemp)
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dtaps="$taps" > "$out" 2>&1 || true
grep -v '^\[\|WARNING\|^\s*at \|^\s*\.\.\.' "$out" | grep -v '^$' || true
# until the app's start classes are in the build, say which class is missing
grep -o 'ClassNotFoundException: .*' "$out" | head -1 | sed 's/^/START: not in the build yet: /' || true
rm -f "$out"
ls app/target/screenshots/ 2>/dev/null || true
