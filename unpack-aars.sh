#!/usr/bin/env bash
# Called by pom.xml in generate-sources. Unpacks the AARs that Maven copied to target/aar/{main,test}:
# their classes go to target/classes or target/test-classes, their res joins the app's. Debian's aapt
# then compiles all resources into the libraries' R classes and target/resources.ap_, which
# Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools" "$T/assets"
res=()
pkgs=()
for scope in main test; do
  out=$T/classes
  [ "$scope" = test ] && out=$T/test-classes
  for aar in "$T/aar/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    d=$T/aar-x/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ "$scope" = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # The API-29 framework-res has no lStar, and aapt reads no shorthand <id name="x"/>.
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e '/android:lStar/d' -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
      res+=(-S "$d/res")
      pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
      # The first commit keeps these R classes with their own values.
      case "$pkg" in androidx.navigation.common|androidx.cardview|com.dradenor.composenativeadmob) ;; *) pkgs+=("$pkg") ;; esac
    fi
  done
done
# The API-29 framework-res lacks android:dataExtractionRules, so aapt gets the manifest without it.
mkdir -p "$T/aapt"
sed '/android:dataExtractionRules/d' src/main/AndroidManifest.xml > "$T/aapt/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$T/aapt/AndroidManifest.xml" \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# The app's R.java of the first commit stays the app's R class.
rm -f "$T/generated-sources/r/io/github/ralmerex/shadowing/R.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_custom_package=io.github.ralmerex.shadowing
PROPS
