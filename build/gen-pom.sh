#!/bin/bash
# Generates androidx-deps/pom.xml, androidx-test-deps/pom.xml and app/pom.xml from aars.txt + templates.
set -e
cd "$(dirname "$0")"
declare -A items unzips jardeps
sdirs=""; pkgs=""
while read kind coord rpkg nores; do
  case "$kind" in ''|\#*) continue;; esac
  IFS=: read g a v <<< "$coord"
  mod=androidx-deps; case "$kind" in *-test) mod=androidx-test-deps;; esac
  case "$kind" in
    aar|aar-test)
      items[$mod]+="                <artifactItem><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type></artifactItem>
"
      unzips[$mod]+="                <unzip src=\"\${aar.dir}/$a.aar\" dest=\"\${aar.dir}/$a\"><patternset includes=\"classes.jar,libs/*.jar,res/**,AndroidManifest.xml,R.txt\"/></unzip>
"
      if [ -n "$rpkg" ]; then
        [ -n "$nores" ] || sdirs+="                  <arg value=\"-S\"/><arg value=\"\${aar.res.root}/$a/res\"/>
"
        pkgs+="${pkgs:+:}$rpkg"; fi ;;
    jar|jar-test)
      jardeps[$mod]+="    <dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>
" ;;
  esac
done < aars.txt
fill() { # file placeholder text
  local tmp; tmp=$(mktemp); printf '%s' "$3" > $tmp.in
  awk -v ph="$2" -v f="$tmp.in" '$0 ~ ph { while ((getline l < f) > 0) print l; next } { print }' "$1" > $tmp && mv $tmp "$1"; rm -f $tmp.in
}
for mod in androidx-deps androidx-test-deps; do
  sed "s/@ARTIFACT@/$mod/" bundle.template.xml > $mod/pom.xml
  fill $mod/pom.xml @ITEMS@ "${items[$mod]}"
  fill $mod/pom.xml @UNZIPS@ "${unzips[$mod]}"
  fill $mod/pom.xml @JARDEPS@ "${jardeps[$mod]}"
done
cp app/pom.template.xml app/pom.xml
fill app/pom.xml @AAPT_SDIRS@ "$sdirs"
sed -i "s|@EXTRA_PACKAGES@|$pkgs|" app/pom.xml
echo "generated: androidx-deps/pom.xml androidx-test-deps/pom.xml app/pom.xml"
