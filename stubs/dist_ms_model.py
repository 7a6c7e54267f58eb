# Stand-in for dist-ms-model, the model service: answers statisticsReport calls from statistics-reports.json.
import json, os
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import urlsplit, parse_qs

with open(os.path.join(os.path.dirname(__file__), 'statistics-reports.json'), encoding='utf-8') as f:
    ENTRIES = json.load(f)
PREFIX = '/dist-ms-model/statisticsReport/'


def by_id(i):
    return next((e for e in ENTRIES if e['id'] == i), None)


def children(parent):
    return [e for e in ENTRIES if e['parentId'] == parent]


def under(parent):
    found = []
    for e in children(parent):
        found += [e] + (under(e['id']) if e['group'] else [])
    return found


def preview(e, host):
    return e and dict(e, url='http://%s/preview?id=%s' % (host, e['id']))


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        answers = {
            'getStatisticsReportById': lambda: by_id(q.get('id')),
            'getStatisticsReportDTOById': lambda: by_id(q.get('id')),
            'listStatisticsReportsWithGroup': lambda: ENTRIES,
            'listStatisticsReportsByParentId': lambda: children(q.get('parentId')),
            'listStatisticsReportsWithChildrenByParentId': lambda: under(q.get('parentId')),
            'previewStatisticsReport': lambda: preview(by_id(q.get('statisticsReportId')), self.headers['Host']),
            'listStatisticsReportsRootGroup': lambda: [e for e in children(None) if e['group']],
        }
        method = url.path[len(PREFIX):] if url.path.startswith(PREFIX) else ''
        if method not in answers:
            return self.send_error(404)
        found = answers[method]()
        body = b'' if found is None else json.dumps(found, ensure_ascii=False).encode()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


HTTPServer(('127.0.0.1', 8081), Handler).serve_forever()
