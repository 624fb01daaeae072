#!/bin/bash
# Build helper (not part of the app): finds the first-commit files that do not compile yet and
# writes them as the pom's one exclusion list. Run after `mvn generate-sources`.
#   bash tools/excludes.sh            -> rewrites <excludes> in pom.xml
#   bash tools/excludes.sh --check    -> only reports: target/excludes/{excludes.txt,javac-all.log}
#     (javac-all.log holds the errors of every file in the first round)
set -uo pipefail
cd "$(dirname "$0")/.."
work=target/excludes; mkdir -p "$work"
[ -f "$work/cp.txt" ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile="$work/cp.txt" -Dmdep.includeScope=test >/dev/null
cp="target/classes:$(tr ':' '\n' < "$work/cp.txt" | grep -v '\.aar$' | paste -sd:)"
find src/main/java stubs target/generated-sources/r -name '*.java' | sort > "$work/all.txt"
: > "$work/bad.txt"; rm -f "$work"/javac-*.log
for round in $(seq 1 40); do
  grep -vxFf "$work/bad.txt" "$work/all.txt" > "$work/files.txt"
  rm -rf "$work/out"; mkdir -p "$work/out"
  javac -J-Xmx3g -d "$work/out" -cp "$cp" -proc:none -encoding UTF-8 -nowarn -Xmaxerrs 100000 \
    -implicit:none @"$work/files.txt" > "$work/javac.log" 2>&1
  [ "$round" = 1 ] && cp "$work/javac.log" "$work/javac-all.log"
  cp "$work/javac.log" "$work/javac-$round.log"
  new=$(grep -oE '^[^ :]+\.java:[0-9]+: error' "$work/javac.log" | cut -d: -f1 | sort -u | grep -vxFf "$work/bad.txt")
  n=$(printf '%s' "$new" | grep -c . )
  echo "round $round: $n more files fail" >&2
  [ "$n" = 0 ] && break
  printf '%s\n' "$new" >> "$work/bad.txt"
done
grep -v '^src/main/java/' "$work/bad.txt" | sed 's/^/NOT FIRST-COMMIT: /' >&2
grep '^src/main/java/' "$work/bad.txt" | sed 's#^src/main/java/##' | sort > "$work/excludes.txt"
[ "${1:-}" = --check ] && { wc -l < "$work/excludes.txt"; exit 0; }
python3 - "$work/excludes.txt" <<'PY'
import re, sys
ex = [l.strip() for l in open(sys.argv[1]) if l.strip()]
pom = open("pom.xml", encoding="utf-8").read()
body = "".join("            <exclude>%s</exclude>\n" % e.replace("$", "?") for e in ex)  # Maven eats "$$"
pom = re.sub(r"(<excludes>\n).*?(\s*</excludes>)", lambda m: m.group(1) + body + m.group(2).lstrip("\n").rjust(len(m.group(2).lstrip("\n"))), pom, flags=re.S)
open("pom.xml", "w", encoding="utf-8").write(pom)
print(len(ex), "files excluded")
PY
