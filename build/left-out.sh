#!/usr/bin/env bash
# Developer tool: grows build/left-out.txt until the build compiles. Each round compiles with Maven and
# adds every first-commit file that has a compile error (Kotlin first, then Java). Run it after a change
# that may let files in: with --retry it first empties the list, so every file is tried again.
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"
list=build/left-out.txt
mkdir -p target
first=$(git rev-list --max-parents=0 HEAD | tail -1)
# --retry empties the list but for comments and files written since the first commit that wait on a listed caller.
if [ "${1:-}" = "--retry" ]; then
  { grep '^\s*#' "$list"; grep -v '^\s*#' "$list" | grep -vxFf <(git ls-tree -r --name-only "$first" src/main/java | sed 's#^src/main/java/##'); } > "$list.new"
  mv "$list.new" "$list"
fi
for round in $(seq 1 60); do
  # Class files of listed sources (left over from an earlier round or a try) would let their callers compile.
  grep -v '^\s*#' "$list" | sed -E 's/\.(java|kt)$//' | while read -r p; do
    [ -n "$p" ] && rm -f target/classes/"$p".class target/classes/"$p"'$'*.class target/classes/"$p"Kt.class \
      target/kotlin-classes/"$p".class target/kotlin-classes/"$p"'$'*.class target/kotlin-classes/"$p"Kt.class
  done
  mvn -o -B -q compile > target/left-out-round.log 2>&1 && { echo "compiles after $round round(s)"; break; }
  errs=$(grep -oE "$root/target/app-sources/[^:]+\.(java|kt)" target/left-out-round.log | sed "s#$root/target/app-sources/##" | sort -u)
  # Only the first commit's files may be left out; an error in a file added since is to be mended.
  bad=$(comm -12 <(echo "$errs") <(git ls-tree -r --name-only "$first" src/main/java | sed 's#^src/main/java/##' | sort))
  if [ -z "$bad" ]; then
    echo "errors outside the first commit's files:"; grep -E 'ERROR|error:' target/left-out-round.log | head -30; exit 1
  fi
  echo "round $round: $(echo "$bad" | wc -l) file(s) left out"
  { cat "$list"; echo "$bad"; } | awk '!/^\s*#/ && NF && !seen[$0]++' > "$list.new"
  { grep '^\s*#' "$list"; sort "$list.new"; } > "$list.tmp"; mv "$list.tmp" "$list"; rm -f "$list.new"
done
