#!/usr/bin/env bash
# Starts the app for a person: boots MainActivity under Robolectric (native graphics) and writes
# target/screenshots/items.png and items.txt (the UI tree).
set -euo pipefail
cd "$(dirname "$0")"
./setup.sh >/dev/null
mvn -q -B test -Dtest=ScreenshotTest -Dsurefire.failIfNoSpecifiedTests=false "$@"
ls target/screenshots
