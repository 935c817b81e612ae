#!/usr/bin/env bash
# Starts the app without a device: builds, then launches MainApplication and MainActivity under
# Robolectric (src/test/java/com/quamelio/bridgetutor/AppStart.java), prints what each screen shows and
# draws it to app/target/screenshots/screen-N.png. Arguments are taps done one after another: a view id
# name (playButton), a visible text ("New Deal", "Acol, weak twos") or an icon's label, TEXT#N for the Nth
# control showing TEXT ("1♥#2"), swipe:up:TEXT / swipe:down:TEXT (a finger's swipe on the list holding TEXT),
# menu:ITEM (menu:help; refused while disabled), back, wait:SECONDS, or the answer to an open document picker:
# file:PATH (a file to read or write) or cancel. README's Start section says more.
#   ./run-app.sh playButton DEAL "New Deal"
set -euo pipefail
args=()
for tap in "$@"; do
  case "$tap" in file:/*) ;; file:*) tap="file:$PWD/${tap#file:}" ;; esac
  args+=("${tap//,/\\,}") # the taps are joined with commas: a comma of a text goes as \,
done
cd "$(dirname "$0")"
taps=$(IFS=,; echo "${args[*]}")
out=$(mktemp)
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dtaps="$taps" > "$out" 2>&1 || true
grep -v '^\[\|WARNING\|^\s*at \|^\s*\.\.\.' "$out" | grep -v '^$' || true
# until the app's start classes are in the build, say which class is missing
grep -o 'ClassNotFoundException: .*' "$out" | head -1 | sed 's/^/START: not in the build yet: /' || true
rm -f "$out"
ls app/target/screenshots/ 2>/dev/null || true
