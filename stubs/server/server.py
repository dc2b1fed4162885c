#!/usr/bin/env python3
# Stand-in for the servers the app talks to, on one port (default 8765, or the first argument),
# bound to 127.0.0.1. Python 3 standard library only. Each request line is logged to stdout.
#
# 1. The radio stream server (Shoutcast-like):
#    GET /stream...            any path beginning with /stream (the app asks for /stream and
#                              /streamstream): endless 16-bit PCM mono WAV, 22050 Hz, a tone whose
#                              pitch follows the playlist entry now playing; written as fast as
#                              the client reads (no real-time throttling).
#    GET /currentsong?sid=...  the title now playing, text/plain, from playlist.txt (lines
#                              "title|seconds"), advancing with the clock since start, cycling.
# 2. The app's own server (JSON):
#    GET /api/admobs?date=YYYY-MM-DD&admin_id=N  entries of ads.json whose admin_id is N and whose
#                              from <= date <= to, with keys images, title, description, adLink.
#    GET /api/newspapers?admin_id=N  entries of newspapers.json whose admin_id is N, with keys
#                              newTitle, newURL, newImage.
#    GET /img/<name>.png       a small solid-colour PNG, its colour derived from <name>.
# 3. The news sites, as an HTTP proxy (the JVM's http.proxyHost/http.proxyPort point here):
#    GET http://<host>/<path>  the RSS file feeds/<host>/<path>, where a path ending in "/" gets
#                              "index.xml" appended and any other path not ending in ".xml" gets
#                              ".xml" appended (the query string is ignored); e.g.
#                              http://www.indiatoday.in/rss/home -> feeds/www.indiatoday.in/rss/home.xml
#                              An absolute URL naming localhost/127.0.0.1 is served as above.
# 4. Anything else: 404.
#
# The data files name http://localhost:8765/; on another port that address is rewritten to it.
import hashlib
import json
import math
import os
import struct
import sys
import time
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
START = time.time()
RATE = 22050


def load_playlist():
    entries = []
    with open(os.path.join(HERE, "playlist.txt"), encoding="utf-8") as f:
        for line in f:
            if "|" in line:
                title, seconds = line.rstrip("\n").rsplit("|", 1)
                entries.append((title, int(seconds)))
    return entries


def now_playing():
    """Index and title of the playlist entry due now."""
    entries = load_playlist()
    t = (time.time() - START) % sum(s for _, s in entries)
    for i, (title, seconds) in enumerate(entries):
        if t < seconds:
            return i, title
        t -= seconds
    return 0, entries[0][0]


TONES = {}


def tone_second(index):
    """One second of a sine tone for playlist entry index (whole cycles, so it loops cleanly)."""
    if index not in TONES:
        freq = 330 + 110 * (index % 6)
        TONES[index] = b"".join(struct.pack("<h", int(8000 * math.sin(2 * math.pi * freq * n / RATE)))
                                for n in range(RATE))
    return TONES[index]


def wav_header():
    data_size = 0x7FFFFFFE
    return (b"RIFF" + struct.pack("<I", data_size + 36) + b"WAVE"
            + b"fmt " + struct.pack("<IHHIIHH", 16, 1, 1, RATE, RATE * 2, 2, 16)
            + b"data" + struct.pack("<I", data_size))


def png(name, width=96, height=64):
    r, g, b = hashlib.md5(name.encode()).digest()[:3]
    raw = (b"\x00" + bytes((r, g, b)) * width) * height

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def load_json(name):
    with open(os.path.join(HERE, name), encoding="utf-8") as f:
        return json.load(f)


def feed_file(host, path):
    if path.endswith("/"):
        path += "index.xml"
    elif not path.endswith(".xml"):
        path += ".xml"
    name = os.path.normpath(os.path.join(HERE, "feeds", host, path.lstrip("/")))
    if not name.startswith(os.path.join(HERE, "feeds", host) + os.sep) or not os.path.isfile(name):
        return None
    return name


class Handler(BaseHTTPRequestHandler):
    def log_request(self, code="-", size="-"):
        print(f"{code} {self.requestline}", flush=True)

    def log_error(self, fmt, *args):
        print("error: " + fmt % args, flush=True)

    def send(self, code, ctype, body):
        if isinstance(body, str):
            body = body.replace("localhost:8765", f"localhost:{PORT}").encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlsplit(self.path)
        query = parse_qs(url.query)
        arg = lambda key: query.get(key, [""])[0]
        if url.scheme == "http" and url.hostname not in ("localhost", "127.0.0.1"):
            name = feed_file(url.hostname or "", url.path or "/")
            if name is None:
                return self.send(404, "text/plain", "not found\n")
            with open(name, encoding="utf-8") as f:
                return self.send(200, "application/rss+xml; charset=utf-8", f.read())
        path = url.path
        if path.startswith("/stream"):
            return self.stream()
        if path == "/currentsong":
            return self.send(200, "text/plain; charset=utf-8", now_playing()[1])
        if path == "/api/admobs":
            date, admin = arg("date"), arg("admin_id")
            ads = [{k: ad[k] for k in ("images", "title", "description", "adLink")}
                   for ad in load_json("ads.json")
                   if str(ad["admin_id"]) == admin and ad["from"] <= date <= ad["to"]]
            return self.send(200, "application/json; charset=utf-8", json.dumps(ads, indent=1))
        if path == "/api/newspapers":
            papers = [{k: p[k] for k in ("newTitle", "newURL", "newImage")}
                      for p in load_json("newspapers.json") if str(p["admin_id"]) == arg("admin_id")]
            return self.send(200, "application/json; charset=utf-8", json.dumps(papers, indent=1))
        if path.startswith("/img/") and path.endswith(".png"):
            return self.send(200, "image/png", png(path[5:-4]))
        self.send(404, "text/plain", "not found\n")

    def stream(self):
        self.send_response(200)
        self.send_header("Content-Type", "audio/wav")
        self.send_header("icy-name", "Stand-in radio")
        self.end_headers()
        try:
            self.wfile.write(wav_header())
            while True:
                # A tenth of a second at a time, so the pitch changes soon after the entry does.
                second = tone_second(now_playing()[0])
                for part in range(0, len(second), len(second) // 10):
                    self.wfile.write(second[part:part + len(second) // 10])
        except (BrokenPipeError, ConnectionResetError):
            pass
        self.close_connection = True


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", PORT), Handler)
    print(f"stand-in server on http://127.0.0.1:{PORT}/", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
