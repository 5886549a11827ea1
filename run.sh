#!/usr/bin/env bash
# Starts the stand-in speed-test server on this machine, then the app in Robolectric (AppLauncher).
set -euo pipefail
cd "$(dirname "$0")"
java stubs/server/server/SpeedTestServer.java 8080 &
SERVER=$!
trap 'kill $SERVER' EXIT
mvn -B -q test -Dbuild.dir="$PWD/target-run" -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
