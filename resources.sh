#!/bin/bash
# Unpacks the AndroidX aars into target/classes and builds the app's resources with aapt
set -e
cd target
rm -rf aars gen
mkdir -p aars gen classes
res=() packages=()
for aar in aar/*.aar; do
  dir=aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d classes
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F app.ap_ -J gen --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm gen/com/lorvolor/online/R.java
javac -nowarn -d classes $(find gen -name R.java)
