#!/bin/bash
# A proven starting point for the project's own build script (see ../NOTES.md); adapt it, keep it small.
# Run by exec-maven-plugin in generate-sources, from the project dir, after maven-dependency-plugin
# copied the AARs to target/aar/{main,test}. Puts AAR classes on the class path (target/classes,
# target/test-classes), compiles all resources with Debian's aapt into target/resources.ap_ with
# R.java for the app and every library package, and tells Robolectric where they are.
set -euo pipefail
T=$PWD/target; FW=${ANDROID_JAR:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=(); pkgs=()
for aar in "$T"/aar/main/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res"); pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
# framework-res is API 29: drop library res for API >= 31 (use android:lStar, @android:color/system_*)
rm -rf "$T"/aar/main/*/res/*-v3[1-9]
# aapt2-only syntax -> aapt1: expand material's <macro>s; <id name=x/> -> <item type="id">; drop formats
# re-declared on android: attrs (constraintlayout); @id/ forward refs -> @+id/; styleable attr android:lStar
# -> app attr android_lStar, so R.styleable.ColorStateListItem_android_lStar (used by androidx.core) exists
find "$T"/aar/main/*/res -name '*.xml' -print0 | xargs -0 perl -i -pe '
  BEGIN { for my $f (@ARGV) { open F, $f; while (<F>) { $m{$1} = $2 if /<macro name="([^"]+)">([^<]*)<\/macro>/ } close F } }
  $_ = "" if /<macro /; s/\@macro\/(\w+)/$m{$1}/g;
  s/<id name=("[^"]*")\s*\/>/<item type="id" name=$1\/>/g; s/(<attr) format="[^"]*"( name="android:)/$1$2/;
  s/<dimen name=("[^"]*")>([^<]*%)<\/dimen>/<item name=$1 type="dimen">$2<\/item>/;
  s/"\@id\//"\@+id\//g; s/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/;'
for aar in "$T"/aar/test/*.aar; do unzip -p "$aar" classes.jar > "$T/aar/t.jar"; unzip -qo "$T/aar/t.jar" -d "$T/test-classes" -x 'META-INF/*'; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res[@]}" -I "$FW" \
  -F "$T/resources.ap_" -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.green.control\n' \
  "$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$T/test-classes/com/android/tools/test_config.properties"
# protobuf bodies of the IM frames (Debian's protoc, matching protobuf-java 3.21.12)
protoc --java_out="$T/generated-sources/r" -Isrc/main/proto src/main/proto/PbGccReq.proto
