#!/usr/bin/env bash
# Starts the app without a device: builds, then launches MainApplication and MainActivity under
# Robolectric (src/test/java/com/quamelio/bridgetutor/AppStart.java), prints what each screen shows and
# draws it to app/target/screenshots/screen-N.png. Arguments are taps done one after another: a view id
# name (play), a visible text ("New deal"), menu:ITEM (menu:help) or back.
#   ./run-app.sh play Deal
set -euo pipefail
cd "$(dirname "$0")"
taps=$(IFS=,; echo "$*")
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dtaps="$taps" \
  -Dsurefire.printSummary=false | grep -v '^\[\|WARNING' || true
ls app/target/screenshots/ 2>/dev/null || true
