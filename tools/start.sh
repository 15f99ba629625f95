#!/usr/bin/env bash
# Starts the app under Robolectric, its host here: the stand-in backend on loopback, the launcher
# activity from the manifest, and each screen the app opens in turn, printed with its texts
# (the host's own log lines are left out).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -Dstyle.color=never test -Dtest=StartTest -Dwebzee.print=true 2>&1 | grep -E "^(==|   [^ ])|Tests run:|FAIL|ERROR"
