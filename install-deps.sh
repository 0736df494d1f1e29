#!/bin/sh
# Debian packages the build needs beside the JDK and Maven: aapt compiles the resources against
# the platform's framework-res.apk.
set -e
apt-get update -qq
apt-get install -y -qq aapt android-framework-res >/dev/null
