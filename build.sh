set -e
m=~/.m2/repository
mvn -q test-compile
awk '/class/{t=$5} /int/{printf "com.ralnerex.science12175:%s/%s = 0x%x\n",t,$4,$6}' $(find src -name R.java) >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ -I $m/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids target/res.zip
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
