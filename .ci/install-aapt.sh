#!/usr/bin/env bash
# Installs Debian's aapt (v1) and the Android 10 framework-res.apk only when missing.
set -euo pipefail
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  SUDO=""; [ "$(id -u)" -ne 0 ] && SUDO="sudo"
  export DEBIAN_FRONTEND=noninteractive
  $SUDO apt-get update -qq
  $SUDO apt-get install -y -qq --no-install-recommends aapt android-framework-res >/dev/null
fi
command -v aapt >/dev/null && [ -f "$FRAMEWORK_RES" ] || { echo "aapt/framework-res install failed" >&2; exit 1; }
