set -e
cd target; mkdir -p aar gen
for f in lib/*.aar; do unzip -qo $f -d aar/${f#lib/}; done
for j in aar/*/classes.jar lib/*.jar; do unzip -qo $j -d classes -x '*module-info.class'; done
sed -i 's/<id name=/<item type="id" name=/;/android:lStar/d' aar/*/res/values/values.xml
S=; P=
for d in aar/*; do
  [ -d $d/res ] && S="$S -S $d/res"
  [ -s $d/R.txt ] && P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
R=../src/main/res; [ -d $R ] && S="-S $R $S"
aapt package -f -m -J gen -M ../src/main/AndroidManifest.xml $S --auto-add-overlay --extra-packages ${P#:} -I /usr/share/android-framework-res/framework-res.apk -F res.apk
javac -nowarn -d classes $(find gen -name R.java)
