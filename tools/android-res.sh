#!/bin/sh -e
# Android resources with Debian's aapt v1 (run by Maven in generate-sources, in the project dir): unpack the AARs
# copied to target/aars, classes into target/classes; R classes (app + libraries), resources.ap_, Robolectric config.
T=$PWD/target; A=$T/aar; S=; P=
rm -rf $A $T/r $T/classes $T/test-classes && mkdir -p $A $T/r $T/test-classes/com/android/tools
for f in $T/aars/*.aar; do
  d=$A/$(basename $f .aar); unzip -qo $f -d $d && rm $f; unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] && S="$S -S $d/res"
  [ -s $d/R.txt ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/r --extra-packages ${P#:} -F $T/resources.ap_
javac -nowarn -d $T/classes $(find $T/r -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' $PWD/src/main/AndroidManifest.xml $T/resources.ap_ \
  > $T/test-classes/com/android/tools/test_config.properties
