#!/usr/bin/env bash
# Run by Maven after the AARs are copied to target/aar: unpacks them, puts each one's classes.jar on the
# class path (classes; androidx.test's on the test class path: test-classes), then builds R (the app's
# and the R classes that the libraries' code reads) and the resource package that Robolectric
# loads, with Debian's aapt.
# Argument: the build directory (target by default).
set -euo pipefail
cd "$(dirname "$0")"
build=${1:-target}
aar=$build/aar
out=$build/generated-sources/r
mkdir -p "$out" "$build/classes" "$build/test-classes"
for file in "$aar"/*.aar; do
    rm -rf "${file%.aar}"
    # Exit code 11: an AAR without res/.
    unzip -qqo "$file" classes.jar 'res/*' AndroidManifest.xml -d "${file%.aar}" 2>/dev/null || [ $? -eq 11 ]
done
for jar in "$aar"/*/classes.jar; do
    case "$jar" in
        "$aar"/androidx.test.*|"$aar"/androidx.tracing.*) dest=$build/test-classes ;;
        *) dest=$build/classes ;;
    esac
    unzip -qqo "$jar" -d "$dest"
done
libs=""
# androidx' res clashes with the support library's; only ImmersionBar uses androidx, not its R.
for dir in "$aar"/*/res; do
    case "$dir" in "$aar"/androidx.*) continue ;; esac
    libs="$libs -S $dir"
done
packages=$(for m in "$aar"/*/AndroidManifest.xml; do
    case "$m" in "$aar"/androidx.*) continue ;; esac
    [ -d "$(dirname "$m")/res" ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m"
done | sort -u | paste -sd:)
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res $libs -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$out" --extra-packages "$packages" -F "$build/resources.ap_"
