#!/usr/bin/env bash
# make-assets.sh SQL_DIR ASSETS_DIR OUT_DIR
# Copies the app's assets into OUT_DIR and turns each SQL_DIR/<name>.sql into the SQLite
# database asset OUT_DIR/<name> (the prepackaged database that Room's createFromAsset copies).
set -euo pipefail
sql=$1 assets=$2 out=$3
command -v sqlite3 >/dev/null || { echo "sqlite3 missing: apt-get install sqlite3" >&2; exit 1; }
rm -rf "$out"; mkdir -p "$out"
[ -d "$assets" ] && cp -r "$assets"/. "$out"/
for f in "$sql"/*.sql; do
  [ -f "$f" ] && sqlite3 "$out/$(basename "$f" .sql)" < "$f"
done
echo "make-assets: $(ls "$out" | wc -l) assets -> $out"
