#!/usr/bin/env bash
# Build step run by the pom (generate-sources): unpacks the AARs that Maven copied, puts their
# classes on the class path and compiles the app's resources with Debian's aapt into R.java and
# target/resources.ap_.   Usage: aapt.sh <basedir> <target> <framework-res.apk>
set -euo pipefail
base=$1 target=$2 framework=$3
unpack() { # $1 = directory of copied AARs, $2 = where their classes go
  local src=$1 out=$2 dir
  mkdir -p "$out"
  for aar in "$src"/*/*.aar; do
    [ -e "$aar" ] || continue
    dir="$target/aar/$(basename "$aar" .aar)"
    [ -d "$dir" ] && continue
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
  done
}
rm -rf "$target/aar"
unpack "$target/aars" "$target/classes"
main_aars=$(ls "$target/aar")
unpack "$target/test-aars" "$target/test-classes"

res=() pkgs=""
for name in $main_aars; do
  dir="$target/aar/$name"
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && pkgs="$pkgs$pkg:"
done
gen="$target/generated-sources/r"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" --extra-packages "$pkgs" -I "$framework" \
  -F "$target/resources.ap_"
