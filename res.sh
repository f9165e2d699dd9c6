#!/usr/bin/env bash
# Build step of pom.xml (generate-sources): puts the unpacked AARs' classes into target/classes
# (and androidx.test:monitor's into target/test-classes), then has Debian's aapt make R.java for
# the app and every library package, and the resource APK that Robolectric loads.
set -eu
target=$1 aars=$1/aars
mkdir -p "$aars"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar); dir=$aars/${name%-*}
  [ -f "$dir/AndroidManifest.xml" ] || unzip -qo "$aar" -d "$dir"
done
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
  [ -f "$jar" ] || continue
  case $jar in "$aars"/monitor/*) out=$target/test-classes ;; *) out=$target/classes ;; esac
  unzip -qqo "$jar" -x 'META-INF/*' -d "$out"
done
# This aapt takes no <id name="x"/> where it expects an item.
sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$aars"/*/res/values/values.xml 2>/dev/null || true
res=() packages=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_" "${assets[@]}"
