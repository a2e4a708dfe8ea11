#!/bin/sh
# Builds the app, starts the portal stand-in, then the app in MicroEmulator's phone window,
# every request of the app going through the stand-in. PORTAL_PORT sets its port (8089).
set -e
cd "$(dirname "$0")"
PORT=${PORTAL_PORT:-8089}
mvn -q -B compile dependency:build-classpath -Dmdep.includeScope=runtime -Dmdep.outputFile=target/classpath.txt
CP=target/classes:$(cat target/classpath.txt)
java -Dportal.port="$PORT" -cp "$CP" portal.PortalServer &
PORTAL=$!
trap 'kill $PORTAL' EXIT
java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort="$PORT" -cp "$CP" org.microemu.app.Main hello.Garuda
