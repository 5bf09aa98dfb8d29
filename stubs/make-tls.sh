#!/usr/bin/env bash
# Makes the stand-in server's self-signed certificate for api.example (keystore.p12) and a trust
# store holding it (truststore.p12) that the JVM running the app is given. Nothing is committed.
# Usage: make-tls.sh DIR
set -euo pipefail
dir=$1
[ -f "$dir/truststore.p12" ] && exit 0
mkdir -p "$dir"
keytool -genkeypair -keystore "$dir/keystore.p12" -storetype PKCS12 -storepass changeit \
  -alias api.example -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.example \
  -ext SAN=dns:api.example
keytool -exportcert -keystore "$dir/keystore.p12" -storepass changeit -alias api.example \
  -file "$dir/api.example.crt"
keytool -importcert -noprompt -keystore "$dir/truststore.p12" -storetype PKCS12 \
  -storepass changeit -alias api.example -file "$dir/api.example.crt"
