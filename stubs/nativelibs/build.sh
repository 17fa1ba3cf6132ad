#!/bin/sh
# Builds the native stand-ins (libmembershipcard.so, libencryptcaculator.so) for this machine into
# the folder given (default target/native). Tests find them through -Djava.library.path=<folder>
# (or LD_LIBRARY_PATH). Needs gcc and a JDK (JAVA_HOME, else the javac on the PATH).
set -e
out=${1:-target/native}
here=$(cd "$(dirname "$0")" && pwd)
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$out"
for lib in membershipcard encryptcaculator; do
    gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" "$here/$lib.c" -o "$out/lib$lib.so"
done
