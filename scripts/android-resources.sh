#!/usr/bin/env bash
# Puts the AARs' classes on the class path and runs Debian's aapt 1 over the app's and the AARs' resources:
# R classes into target/generated-sources/r, the resource apk for Robolectric into target/resources.ap_.
set -euo pipefail
T=target X=target/aar-x CL=target/classes
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$X" "$CL" target/generated-sources/r src/main/assets
RES=() PKGS=(butterknife)
for aar in $(tr ':' ' ' < "$T/aar-order.txt"); do
  d="$X/$(basename "$aar" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$CL"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$CL"; done
    if [ -d "$d/res" ]; then
      # aapt 1 rejects some aapt2-era value files and forward @id/ references.
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
      if [ -s "$d/R.txt" ]; then
        mkdir -p "$d/res/values"
        { echo '<resources>'; awk '$2=="id"{print "<item type=\"id\" name=\""$3"\"/>"}' "$d/R.txt"; echo '</resources>'; } \
          > "$d/res/values/aar_ids.xml"
      fi
    fi
  fi
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I "$FW" -A src/main/assets -J target/generated-sources/r -F "$T/resources.ap_" --extra-packages "$EXTRA"
