#!/usr/bin/env bash
# Whole-tree check: compiles every file of src/main/java with no
# exclude list and no error cap, writes javac's output to target/whole-tree.log and prints the errors
# left per package (most first), then the total. Usage: build/whole-tree-check.sh [package-prefix]
set -uo pipefail
cd "$(dirname "$0")/.."
mvn -B -Pwhole-tree -DskipTests compile >target/whole-tree.log 2>&1
grep -E '^\[ERROR\] /.*\.java:\[[0-9]+,[0-9]+\]' target/whole-tree.log | sort -u |
  sed -E 's#^\[ERROR\] .*/src/main/java/##; s#^\[ERROR\] .*/stubs/[^/]+/##; s#/[^/]+\.java:.*##; s#/#.#g' |
  grep -E "^${1:-}" | sort | uniq -c | sort -rn
echo "total: $(grep -E '^\[ERROR\] /.*\.java:\[[0-9]+,[0-9]+\]' target/whole-tree.log | sort -u | wc -l) errors (target/whole-tree.log)"
