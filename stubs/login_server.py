# 登录服务器的替身（stand-in），账号存在内存中
import json, secrets
from http.server import BaseHTTPRequestHandler, HTTPServer

accounts, phones = {}, set()


def answer(path, body):
    data = {"token": secrets.token_hex(8), "account_log_offing": 0}
    if path == "register/key":
        data = {"account": secrets.token_hex(4), "password": secrets.token_hex(6)}
        accounts[data["account"]] = data["password"]
    elif path == "register/code":
        if body["phone"] in phones:
            return 400, "手机号已注册", None
        phones.add(body["phone"])
    elif path == "login/password":
        if accounts.get(body["username"]) != body["password"]:
            return 400, "密码错误", None
    elif path == "login/code":
        if body["phone"] not in phones:
            return 400, "手机号未注册", None
    elif path == "report":
        print(body["event"], body["desc"], flush=True)
        data = None
    return 200, "ok", data


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        body = json.loads(self.rfile.read(int(self.headers["Content-Length"])))
        code, msg, data = answer(self.path.strip("/"), body)
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({"code": code, "msg": msg, "data": data}).encode())


HTTPServer(("127.0.0.1", 8080), Handler).serve_forever()
