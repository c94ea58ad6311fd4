#!/usr/bin/env bash
# Regenerates the placeholder sounds in src/main/res/raw/ (short mono 8 kHz Vorbis tones, one
# pitch per file). Names must match the raw resource names used by Bang_Voice / AlarmReceiver.
# Needs sox with Vorbis support: apt-get install -y sox libsox-fmt-all
set -euo pipefail
cd "$(dirname "$0")/../src/main/res/raw"
f=300
for n in not{1..6} bangtawaw{1..6} bang{1..15}; do
  sox -n -r 8000 -c 1 -C 0 "$n.ogg" synth 0.7 sine "$f" fade q 0.03 0.7 0.1 vol 0.5
  f=$((f + 40))
done
