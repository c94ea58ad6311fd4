#!/usr/bin/env python3
"""Writes plain placeholder PNGs (one solid shape on a transparent background) into
src/main/res/drawable and src/main/res/mipmap. Standard library only (zlib + struct)."""
import os, struct, zlib

RES = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "res")

# name: (folder, width, height, shape, RGB colour)
IMAGES = {
    "aboutus":          ("drawable", 48, 48, "circle", (0x1E, 0x88, 0xE5)),
    "bismila":          ("drawable", 240, 48, "round", (0x2E, 0x7D, 0x32)),
    "city1":            ("drawable", 48, 48, "round", (0x8E, 0x24, 0xAA)),
    "clock":            ("drawable", 48, 48, "circle", (0xF5, 0x7C, 0x00)),
    "icon":             ("drawable", 48, 48, "round", (0x00, 0x89, 0x7B)),
    "language":         ("drawable", 48, 48, "circle", (0x39, 0x49, 0xAB)),
    "like":             ("drawable", 48, 48, "circle", (0xD8, 0x1B, 0x60)),
    "mail":             ("drawable", 48, 48, "round", (0x6D, 0x4C, 0x41)),
    "notif":            ("drawable", 48, 48, "circle", (0xC6, 0x28, 0x28)),
    "small_icon_notif": ("drawable", 48, 48, "circle", (0xFF, 0xFF, 0xFF)),
    "sound1":           ("drawable", 48, 48, "round", (0x00, 0x83, 0x8F)),
    "tasbih":           ("drawable", 48, 48, "circle", (0x7C, 0xB3, 0x42)),
    "splash":           ("drawable", 96, 96, "circle", (0x1B, 0x5E, 0x20)),
    "home":             ("drawable", 24, 24, "round", (0x43, 0xA0, 0x47)),
    "quran":            ("drawable", 24, 24, "round", (0x5E, 0x35, 0xB1)),
    "werd":             ("drawable", 24, 24, "circle", (0xEF, 0x6C, 0x00)),
    "settings":         ("drawable", 24, 24, "circle", (0x54, 0x6E, 0x7A)),
    "plus":             ("drawable", 48, 48, "round", (0x38, 0x8E, 0x3C)),
    "minus":            ("drawable", 48, 48, "round", (0xD3, 0x2F, 0x2F)),
    "refresh":          ("drawable", 48, 48, "circle", (0x03, 0x9B, 0xE5)),
    "play":             ("drawable", 48, 48, "circle", (0xF9, 0xA8, 0x25)),
    "ic_launcher":      ("mipmap", 48, 48, "round", (0x00, 0x69, 0x5C)),
    "ic_launcher_round": ("mipmap", 48, 48, "circle", (0x00, 0x69, 0x5C)),
}

def inside(shape, x, y, w, h):
    m = max(1.0, min(w, h) / 12.0)          # small margin round the shape
    if shape == "circle":
        r = min(w, h) / 2.0 - m
        return (x - w / 2.0) ** 2 + (y - h / 2.0) ** 2 <= r * r
    r = min(w, h) / 4.0                      # rounded rectangle, corner radius
    cx = min(max(x, m + r), w - m - r)
    cy = min(max(y, m + r), h - m - r)
    return m <= x <= w - m and m <= y <= h - m and (x - cx) ** 2 + (y - cy) ** 2 <= r * r

def png(w, h, shape, rgb, ss=4):
    rows = b""
    for j in range(h):
        row = b"\x00"                        # filter type 0 per scanline
        for i in range(w):
            hits = sum(inside(shape, i + (a + 0.5) / ss, j + (b + 0.5) / ss, w, h)
                       for a in range(ss) for b in range(ss))
            row += bytes(rgb) + bytes([round(255 * hits / (ss * ss))])
        rows += row
    def chunk(t, d):
        return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xFFFFFFFF)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 6, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))

for name, (folder, w, h, shape, rgb) in IMAGES.items():
    d = os.path.join(RES, folder)
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, name + ".png"), "wb") as f:
        f.write(png(w, h, shape, rgb))
