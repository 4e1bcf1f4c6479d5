#!/usr/bin/env python3
"""Stand-in for the home-automation cloud (not the real service): a small HTTP server on this machine.

It keeps locations, rooms, devices with their capability statuses, scenes and rules in memory, loaded
from cloud-data.json. A device command changes the device's status, running a scene applies its
actions, and every change is sent as a server-sent event to the open /sse streams. It also answers
presentations, door-lock users, weather and the account's saGuid from the data file, works out the location
summaries from the devices' status, and keeps the push notifications and text-to-speech requests it is sent.
As the app store's update server it answers
/stub/stubUpdateCheck.as from its appUpdates data, and as the legal pages' host the pages of its legalPages data. /oauth/authorize and
/oauth/token grant the bearer tokens that every other call needs (401 without one, or once expired); /logout is the
sign-out page; /stub/expire moves its clock on by the tokens' lifetime, so that every token granted so far has expired.
Start: python3 stubs/cloud/cloud_stub.py [port] [data file]   (default port 5050)
"""
import json, os, queue, secrets, sys, threading, time, urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))


class Cloud:
    def __init__(self, path):
        with open(path) as f:
            self.data = json.load(f)
        self.lock = threading.Lock()
        self.tokens, self.codes, self.streams, self.delivered, self.subscriptions = {}, {}, [], [], {}
        self.clock = 0  # seconds that /stub/expire has moved the clock on
        caps = self.data["capabilities"]
        self.status = {d["deviceId"]: {"main": {c: {a: {"value": v} for a, v in caps[c].items() if a != "commands"}
                                                for c in d["capabilities"]}} for d in self.data["devices"]}

    def device(self, device_id):
        return next((d for d in self.data["devices"] if d["deviceId"] == device_id), None)

    def device_json(self, d):
        return {"deviceId": d["deviceId"], "name": d["name"], "label": d["label"], "locationId": d["locationId"],
                "roomId": d["roomId"], "restrictionTier": 0, "type": "VIRTUAL", "virtual": {"name": d["name"]},
                "allowed": ["w:devices", "x:devices"], "presentationId": d.get("presentationId"),
                "components": [{"id": "main", "label": "main",
                                "capabilities": [{"id": c, "version": 1} for c in d["capabilities"]],
                                "categories": [{"name": d["category"], "categoryType": "manufacturer"}] if "category" in d else []}],
                "icons": {"coloredIcon": "", "icon": ""}, "possibleIcons": [], "badgeIcons": [], "subgroupIcons": [],
                "movable": True, "unseen": False, "hidden": False}

    def execute(self, device_id, command):
        """Applies one command to the device's status and reports the change; False when not supported."""
        capability = command.get("capability")
        spec = self.data["capabilities"].get(capability, {}).get("commands", {}).get(command.get("command"))
        component = command.get("component") or "main"
        if spec is None or capability not in self.status[device_id].get(component, {}):
            return False
        attribute, value = spec
        if isinstance(value, str) and value.startswith("$"):
            value = (command.get("arguments") or [None])[int(value[1:])]
        self.status[device_id][component][capability][attribute] = {"value": value}
        d = self.device(device_id)
        self.publish({"eventType": "DEVICE_EVENT", "eventTime": int(time.time() * 1000), "deviceEvent": {
            "eventId": secrets.token_hex(8), "locationId": d["locationId"], "deviceId": device_id, "componentId": component,
            "capability": capability, "attribute": attribute, "value": value, "stateChange": True,
            "valueType": "string" if isinstance(value, str) else "number",
            "owner": {"ownerType": "LOCATION", "ownerId": d["locationId"]}}})
        return True

    def summary(self, location_id):
        """The location's summary cards that its data names, worked out from the devices' status: LIGHTS counts the
        lights on in each room; INDOOR_AIR_QUALITY is the card alone (the app reads the monitors' status itself)."""
        cards = []
        for card in self.data["summaries"].get(location_id, []):
            kind, details, status = card["cardType"], {}, ""
            if kind == "LIGHTS":
                rooms, lit = [], 0
                for room in (r for r in self.data["rooms"] if r["locationId"] == location_id):
                    lights = [d["deviceId"] for d in self.data["devices"] if d["roomId"] == room["roomId"] and d.get("category") == "Light"]
                    on = [i for i in lights if self.status[i]["main"].get("switch", {}).get("switch", {}).get("value") == "on"]
                    lit += len(on)
                    if lights:
                        rooms.append({"id": room["roomId"], "name": room["name"], "devices": lights, "icon": "",
                                      "status": "%d on" % len(on) if on else "Off"})
                details = {"active": True, "rooms": rooms, "capabilities": []}
                status = "%d on" % lit if lit else "Off"
            elif kind == "INDOOR_AIR_QUALITY":
                details = {"serviceCode": "indoorAirQuality"}
            words = kind.lower().split("_")  # the details' key: LIGHTS in "lights", INDOOR_AIR_QUALITY in "indoorAirQuality"
            cards.append({"icon": "", "label": card["label"], "status": status, "active": True,
                          "details": {"cardType": kind, words[0] + "".join(w.title() for w in words[1:]): details}})
        return cards

    def publish(self, event):
        for q in list(self.streams):
            q.put(event)


def paged(items):
    return {"items": items, "_links": {}}


class Handler(BaseHTTPRequestHandler):
    cloud = None
    protocol_version = "HTTP/1.1"

    def log_message(self, *args):
        pass

    def send(self, code, body=None, content_type="application/json"):
        raw = b"" if body is None else (body if isinstance(body, bytes) else json.dumps(body).encode())
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def error(self, code, message):
        self.send(code, {"requestId": secrets.token_hex(4), "error": {"code": str(code), "message": message}})

    def body(self):
        if self.headers.get("Content-Type", "").startswith("application/x-www-form-urlencoded"):
            return {k: v[0] for k, v in urllib.parse.parse_qs(self.raw.decode()).items()}
        return json.loads(self.raw) if self.raw else None

    def authorized(self):
        token = (self.headers.get("Authorization") or "").removeprefix("Bearer ").strip()
        expiry = self.cloud.tokens.get(token)
        return expiry is not None and expiry > time.time() + self.cloud.clock

    def do_GET(self):
        self.route("GET")

    def do_POST(self):
        self.route("POST")

    def do_PUT(self):
        self.route("PUT")

    def route(self, method):
        n = int(self.headers.get("Content-Length") or 0)
        self.raw = self.rfile.read(n) if n else b""  # read before any answer, or the connection reads it as the next request
        url = urllib.parse.urlparse(self.path)
        parts = [p for p in url.path.split("/") if p]
        query = urllib.parse.parse_qs(url.query)
        c = self.cloud
        if parts[:1] == ["oauth"]:
            return self.oauth(method, parts, query)
        if parts == ["logout"]:
            target = query.get("redirect_uri", [""])[0]
            return self.send(200, ('<html><body><h1>Signed out</h1><a id="continue" href="%s">Continue</a></body></html>'
                                   % target).encode(), "text/html")
        if parts[:2] == ["eula", "legal"]:
            return self.send(200, {"latest": c.data["eula"]})
        if parts and parts[-1] in c.data["legalPages"]:
            # The legal pages' host (another host on a phone): the privacy notice that the app shows in its web view.
            return self.send(200, c.data["legalPages"][parts[-1]].encode(), "text/html")
        if parts == ["stub", "expire"]:
            c.clock += c.data["tokenLifetimeSeconds"]
            return self.send(200, {})
        if parts == ["stub", "stubUpdateCheck.as"]:
            # The app store's update check (another host on a phone): resultCode 2 when the data offers a newer build.
            app_id, asked = query.get("appId", [""])[0], int(query.get("versionCode", ["0"])[0])
            offered = c.data["appUpdates"].get(app_id, {"versionCode": asked, "versionName": ""})
            reply = {"appId": app_id, "resultCode": 2 if offered["versionCode"] > asked else 1,
                     "resultMsg": "update" if offered["versionCode"] > asked else "no update", **offered}
            return self.send(200, ("<result>%s</result>" % "".join("<%s>%s</%s>" % (k, v, k) for k, v in reply.items())).encode(),
                             "text/xml")
        if not self.authorized():
            return self.error(401, "The access token is missing, unknown or expired.")
        with c.lock:
            if parts == ["locations"]:
                return self.send(200, paged(c.data["locations"]))
            if len(parts) == 2 and parts[0] == "locations":
                loc = next((l for l in c.data["locations"] if l["locationId"] == parts[1]), None)
                return self.send(200, loc) if loc else self.error(404, "Unknown location.")
            if len(parts) == 3 and parts[0] == "locations" and parts[2] == "summary":
                return self.send(200, {"cards": c.summary(parts[1])})
            if parts[:2] == ["weather", "locations"] and parts[3:] == ["conditions"]:
                weather = c.data["weather"].get(parts[2])
                return self.send(200, dict(weather, locationId=parts[2])) if weather else self.error(404, "No weather here.")
            if parts == ["presentations"]:
                wanted = query.get("locationId")
                return self.send(200, paged([dict(c.data["presentations"][d["deviceId"]], deviceId=d["deviceId"])
                                             for d in c.data["devices"] if d["deviceId"] in c.data["presentations"]
                                             and (not wanted or d["locationId"] in wanted)]))
            if parts[:3] == ["chamber", "doorlock", "devices"] and parts[4:] == ["users"]:
                return self.send(200, {"items": c.data["doorlockUsers"].get(parts[3], [])})
            if parts == ["users", "me", "socketaddress"]:
                return self.send(200, {"saGuid": c.data["saGuid"]})
            if parts in (["notification"], ["services", "tts", "playtext"]) and method == "POST":
                c.delivered.append({"path": "/" + "/".join(parts), "body": self.body()})
                return self.send(200, {})
            if len(parts) == 3 and parts[0] == "locations" and parts[2] == "rooms":
                return self.send(200, paged([r for r in c.data["rooms"] if r["locationId"] == parts[1]]))
            if len(parts) == 3 and parts[0] == "locations" and parts[2] == "users":
                users = c.data["users"].get(parts[1])
                return self.send(200, users) if users else self.error(404, "Unknown location.")
            if parts == ["devices"]:
                wanted = query.get("locationId")
                capability = query.get("capability")
                return self.send(200, paged([c.device_json(d) for d in c.data["devices"]
                                             if (not wanted or d["locationId"] in wanted)
                                             and (not capability or set(capability) & set(d["capabilities"]))]))
            if parts == ["devices", "health"]:
                return self.send(200, paged([{"deviceId": d["deviceId"], "state": d["health"],
                                              "lastUpdatedDate": "2026-01-01T00:00:00.000Z"} for d in c.data["devices"]]))
            if parts == ["devices", "status"]:
                return self.send(200, paged([
                    {"deviceId": i, "locationId": c.device(i)["locationId"], "componentId": comp, "capabilityId": cap,
                     "attributeName": a, "value": v["value"], "valueType": "string" if isinstance(v["value"], str) else "number"}
                    for i, comps in c.status.items() for comp, caps in comps.items() for cap, attrs in caps.items()
                    for a, v in attrs.items()]))
            if len(parts) >= 2 and parts[0] == "devices":
                d = c.device(parts[1])
                if d is None:
                    return self.error(404, "Unknown device %s." % parts[1])
                if parts[2:] == [] and method == "GET":
                    return self.send(200, c.device_json(d))
                if parts[2:] == ["status"]:
                    return self.send(200, {"components": c.status[d["deviceId"]]})
                if parts[2:] == ["commands"] and method == "POST":
                    results = [{"id": secrets.token_hex(4), "status": "ACCEPTED" if c.execute(d["deviceId"], cmd) else "FAILED"}
                               for cmd in (self.body() or {}).get("commands", [])]
                    return self.send(200, {"results": results})
            if parts == ["scenes"]:
                wanted = query.get("locationId")
                return self.send(200, paged([dict(s, ownerType="Location", ownerId=s["locationId"], meta={"locationId": s["locationId"]},
                                                   dateCreated="2026-01-01T00:00:00.000Z", dateUpdated="2026-01-01T00:00:00.000Z")
                                              for s in c.data["scenes"] if not wanted or s["locationId"] in wanted]))
            if parts[:2] == ["scenes", "execute"] and method == "POST":
                scene = next((s for s in c.data["scenes"] if s["id"] == parts[2]), None)
                if scene is None:
                    return self.error(404, "Unknown scene.")
                for action in scene["actions"]:
                    c.execute(action["deviceId"], action)
                return self.send(200, {"status": "success"})
            if parts == ["rules"]:
                wanted = query.get("locationId")
                return self.send(200, paged([dict(r, ownerType="Location", ownerId=r["locationId"])
                                              for r in c.data["rules"] if not wanted or r["locationId"] in wanted]))
            if len(parts) == 4 and parts[0] == "rules" and parts[2] == "status" and method == "PUT":
                rule = next((r for r in c.data["rules"] if r["id"] == parts[1]), None)
                if rule is None:
                    return self.error(404, "Unknown rule.")
                rule["status"] = parts[3]
                return self.send(200, {})
            if parts == ["nibbler", "settings", "lastUsedLocation"]:
                if method == "PUT":
                    c.data["lastUsedLocationId"] = (self.body() or {}).get("lastUsedLocationId")
                    return self.send(200, {})
                return self.send(200, {"lastUsedLocationId": c.data["lastUsedLocationId"]})
            if parts[:3] == ["iot", "locksmith", "keyval"]:
                if method == "POST":
                    c.data["locksmith"][parts[3]] = self.body()
                    return self.send(200, {})
                value = c.data["locksmith"].get(parts[3])
                return self.send(200, {"code": 200, "message": "OK", "data": value}) if value is not None \
                    else self.error(404, "No value for this key.")
            if parts == ["subscriptions"] and method == "POST":
                body, sid = self.body() or {}, secrets.token_hex(6)
                c.subscriptions[sid] = body.get("subscriptionFilters", [])
                return self.send(200, {"subscriptionId": sid, "name": body.get("name", ""),
                                       "registrationUrl": "http://%s/sse?subscriptionId=%s" % (self.headers["Host"], sid),
                                       "subscriptionFilters": c.subscriptions[sid]})
        if parts == ["sse"]:
            return self.stream(c.subscriptions.get(query.get("subscriptionId", [""])[0]))
        self.error(404, "No such endpoint: %s %s" % (method, url.path))

    def stream(self, filters=None):
        """Sends each change as an event; with a subscription's filters, only the changes of its devices or locations."""
        def wanted(event):
            data = event.get("deviceEvent", {})
            keys = {"DEVICEIDS": data.get("deviceId"), "LOCATIONIDS": data.get("locationId")}
            return filters is None or any(keys.get(f.get("type")) in f.get("value", []) for f in filters)
        q = queue.Queue()
        self.cloud.streams.append(q)
        self.send_response(200)
        self.send_header("Content-Type", "text/event-stream")
        self.end_headers()
        try:
            self.wfile.write(b": connected\n\n")
            self.wfile.flush()
            while True:
                try:
                    event = q.get(timeout=15)
                    if not wanted(event):
                        continue
                    self.wfile.write(("event: %s\ndata: %s\n\n" % (event["eventType"], json.dumps(event))).encode())
                except queue.Empty:
                    self.wfile.write(b": keep-alive\n\n")
                self.wfile.flush()
        except OSError:
            pass
        finally:
            self.cloud.streams.remove(q)
            self.close_connection = True

    def oauth(self, method, parts, query):
        c = self.cloud
        if parts[1:] == ["authorize"]:
            code = secrets.token_hex(8)
            c.codes[code] = True
            target = query.get("redirect_uri", [""])[0]
            state = query.get("state", [""])[0]
            location = "%s%scode=%s&state=%s" % (target, "&" if "?" in target else "?", code, urllib.parse.quote(state))
            page = ('<html><body><h1>Sign in to the cloud stand-in</h1><a id="allow" href="%s">Allow</a></body></html>'
                    % location).encode()
            return self.send(200, page, "text/html")
        if parts[1:] == ["token"] and method == "POST":
            form = self.body() or {}
            grant = form.get("grant_type")
            if grant == "authorization_code" and c.codes.pop(form.get("code"), None) is None:
                return self.send(400, {"error": "invalid_grant"})
            if grant == "refresh_token" and form.get("refresh_token") not in c.tokens.get("refresh", set()):
                return self.send(400, {"error": "invalid_grant"})
            token, refresh = secrets.token_hex(16), secrets.token_hex(16)
            lifetime = c.data["tokenLifetimeSeconds"]
            c.tokens[token] = time.time() + c.clock + lifetime
            c.tokens.setdefault("refresh", set()).add(refresh)
            return self.send(200, {"access_token": token, "token_type": "bearer", "refresh_token": refresh,
                                   "expires_in": lifetime, "scope": "r:devices:* x:devices:*"})
        self.error(404, "No such endpoint.")


def start(port=5050, data=os.path.join(HERE, "cloud-data.json")):
    """Starts the stand-in on localhost in a background thread and returns the server."""
    handler = type("BoundHandler", (Handler,), {"cloud": Cloud(data)})
    server = ThreadingHTTPServer(("127.0.0.1", port), handler)
    threading.Thread(target=server.serve_forever, daemon=True).start()
    return server


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 5050
    start(port, *sys.argv[2:3])
    print("cloud stand-in listening on http://localhost:%d/" % port, flush=True)
    threading.Event().wait()
