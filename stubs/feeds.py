#!/usr/bin/env python3
"""Stand-in for the feed servers the app reads, which can't be had here.

Serves on localhost (port 8089, or the port given as the first argument) what the app asks for,
computed from the made-up data in stubs/data/:
  GET /youtube/v3/search?channelId=&key=&maxResults=N  that channel's videos, newest first (400 without a key)
  GET /news[?category=KEY]                              news items, newest first, optionally of one topic
  GET /events?date=yyyy-MM-dd                           the events starting on that day (default today)
  GET /photos                                           photos, newest first
  GET /announcements                                    all announcements
  GET /images/NAME.png                                  a small placeholder PNG, coloured after NAME
Run: python3 stubs/feeds.py [port]
"""
import datetime
import email.utils
import json
import os
import struct
import sys
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data')


def load(name):
    with open(os.path.join(DATA, name + '.json'), encoding='utf-8') as f:
        return json.load(f)


def parse_iso(text):
    return datetime.datetime.fromisoformat(text.replace('Z', '+00:00'))


def png(name, width=96, height=64):
    """A solid rectangle whose colour follows from the name."""
    seed = zlib.crc32(name.encode())
    colour = bytes([64 + (seed & 0x7f), 64 + (seed >> 8 & 0x7f), 64 + (seed >> 16 & 0x7f)])
    raw = (b'\0' + colour * width) * height

    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', width, height, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


def videos(query, image_url):
    if not query.get('key'):
        return 400, {'error': {'code': 400, 'message': 'The request is missing a valid API key.'}}
    channel = query.get('channelId', '')
    chosen = sorted((v for v in load('videos') if v['channelId'] == channel),
                    key=lambda v: parse_iso(v['publishedAt']), reverse=True)
    items = []
    for v in chosen[:int(query.get('maxResults') or 5)]:
        ident = {'kind': 'youtube#video', 'videoId': v['videoId']} if 'videoId' in v else {'kind': 'youtube#playlist'}
        items.append({'id': ident, 'snippet': {
            'publishedAt': v['publishedAt'], 'channelId': channel, 'title': v['title'],
            'description': v['description'], 'thumbnails': {'default': {'url': image_url(v['image'])}}}})
    return 200, {'items': items}


def news(query, image_url):
    rows = sorted(load('news'), key=lambda n: parse_iso(n['date']), reverse=True)
    if query.get('category'):
        rows = [n for n in rows if n['topic'] == query['category']]
    return 200, [dict(n, image=image_url(n['image']),
                      date=email.utils.format_datetime(parse_iso(n['date']), usegmt=True)) for n in rows]


def events(query, image_url):
    today = datetime.date.today()
    try:
        day = datetime.date.fromisoformat(query['date']) if query.get('date') else today
    except ValueError:
        return 400, {'error': 'date must be yyyy-MM-dd'}
    result = []
    for e in load('events'):
        if today + datetime.timedelta(days=e['day']) != day:
            continue
        row = {k: v for k, v in e.items() if k not in ('day', 'start', 'end')}
        for key, time in (('startDate', e['start']), ('endDate', e['end'])):
            at = datetime.datetime.combine(day, datetime.time.fromisoformat(time)).astimezone()
            row[key] = at.isoformat()
        result.append(row)
    return 200, sorted(result, key=lambda r: r['startDate'])


def photos(query, image_url):
    rows = sorted(load('photos'), key=lambda p: parse_iso(p['posted']), reverse=True)
    return 200, [dict({k: v for k, v in p.items() if k != 'posted'}, image=image_url(p['image'])) for p in rows]


def announcements(query, image_url):
    return 200, load('announcements')


ROUTES = {'/youtube/v3/search': videos, '/news': news, '/events': events, '/photos': photos,
          '/announcements': announcements}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        host = self.headers.get('Host') or 'localhost:%d' % self.server.server_port
        if url.path.startswith('/images/') and url.path.endswith('.png'):
            return self.send(200, 'image/png', png(url.path[len('/images/'):-len('.png')]))
        route = ROUTES.get(url.path.rstrip('/'))
        if route is None:
            return self.send(404, 'application/json', b'{"error": "not found"}')
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        status, body = route(query, lambda name: 'http://%s/images/%s.png' % (host, name))
        self.send(status, 'application/json', json.dumps(body).encode())

    def send(self, status, kind, body):
        self.send_response(status)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    server = ThreadingHTTPServer(('localhost', port), Handler)
    print('feeds stand-in on http://localhost:%d/' % port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
