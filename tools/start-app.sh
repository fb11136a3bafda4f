#!/usr/bin/env bash
# start-app.sh: starts the backend stand-in (stubs/server) on this machine, then launches the app
# under Robolectric from SplashScreenActivity, waits out the splash, prints the texts of the screen
# it reaches and writes its picture to app/target/screenshots/home.png.
set -euo pipefail
cd "$(dirname "$0")/.."
java stubs/server/src/backend/BackendServer.java 8085 > target-backend.log 2>&1 &
backend=$!
trap 'kill $backend 2>/dev/null; rm -f target-backend.log' EXIT
for _ in $(seq 50); do (exec 3<>/dev/tcp/localhost/8085) 2>/dev/null && break; sleep 0.2; done
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DfailIfNoTests=false "$@"
