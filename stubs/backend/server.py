#!/usr/bin/env python3
"""Stand-in replacement of the app's backend (the real one can't be had).

A small HTTPS server (Python standard library only) that answers every /api/v1/ endpoint the
app calls, from state kept in memory and seeded from data.json beside this file: users, codes,
tokens, services, drivers, known places, discount codes, cancel reasons, rating options, trips,
favourites, transactions and notifications. Every reply is computed from that state. The
verification code that would go out by SMS is written to the log as `SMS to <mobile>: code <code>`.
Any Host header is accepted: every *.example host the app names points here.

No driver app exists, so these driver-side calls move a trip through its states
(POST, form or json field `tripId`):
  /driver/acceptTrip  a free driver of the trip's service takes the waiting trip (tripStatus 2);
                      optional `driverId` picks the driver, else the nearest free one
  /driver/arrive      the driver is at the origin (date.ArriveToPassenger)
  /driver/start       the trip starts (date.StartTrip, timeTripStart); the user can't cancel now
  /driver/finish      the trip ends (tripStatus 3); the fare is charged, from credit when the
                      payment way is credit (a TRIPETEBARI transaction)
  /driver/cancel      the driver cancels (tripStatus 1); optional `message`
  /driver/trips       (GET or POST) lists trips and drivers with their status
and, for messages:
  /admin/message      adds a message for `userId` or `mobile` (`title`, `description`) that
                      notify/user hands out, each once
GET /payment/<id> is the payment page stand-in: it always answers that nothing was paid.

Usage: server.py --cert CERT.pem --key KEY.pem [--host 127.0.0.1] [--port 443] [--log FILE]
"""
import argparse
import json
import math
import os
import random
import ssl
import string
import sys
import threading
import uuid
import struct
import zlib
from datetime import datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

TEHRAN = timezone(timedelta(hours=3, minutes=30))
LOCK = threading.RLock()
LOG_FILE = None
S = {}  # the state, loaded from data.json

MONTHS = ["فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
          "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"]


def log(line):
    print(line, flush=True)
    if LOG_FILE:
        with open(LOG_FILE, "a", encoding="utf-8") as f:
            f.write(line + "\n")
            f.flush()


class ApiError(Exception):
    def __init__(self, message, code=200, status="error"):
        super().__init__(message)
        self.message, self.code, self.status = message, code, status


# ---------------------------------------------------------------- helpers

def now_iso():
    return datetime.now(TEHRAN).replace(microsecond=0).isoformat()


def new_id():
    return uuid.uuid4().hex[:24]


def g2j(gy, gm, gd):
    """Gregorian to Jalali (Persian) calendar date."""
    g_d_m = [0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334]
    gy2 = gy + 1 if gm > 2 else gy
    days = 355666 + 365 * gy + (gy2 + 3) // 4 - (gy2 + 99) // 100 + (gy2 + 399) // 400 + gd + g_d_m[gm - 1]
    jy = -1595 + 33 * (days // 12053)
    days %= 12053
    jy += 4 * (days // 1461)
    days %= 1461
    if days > 365:
        jy += (days - 1) // 365
        days = (days - 1) % 365
    if days < 186:
        return jy, 1 + days // 31, 1 + days % 31
    return jy, 7 + (days - 186) // 30, 1 + (days - 186) % 30


def jdate(iso):
    """'1403/05/12 14:30' from a stored ISO time."""
    if not iso:
        return None
    t = datetime.fromisoformat(iso).astimezone(TEHRAN)
    jy, jm, jd = g2j(t.year, t.month, t.day)
    return "%04d/%02d/%02d %02d:%02d" % (jy, jm, jd, t.hour, t.minute)


def farsi_date(iso):
    """'12 مرداد 1403 - ساعت 14:30' from a stored ISO time."""
    t = datetime.fromisoformat(iso).astimezone(TEHRAN)
    jy, jm, jd = g2j(t.year, t.month, t.day)
    return "%d %s %d - ساعت %02d:%02d" % (jd, MONTHS[jm - 1], jy, t.hour, t.minute)


def haversine(a, b):
    r = 6371.0
    la1, lo1, la2, lo2 = map(math.radians, (a[0], a[1], b[0], b[1]))
    h = math.sin((la2 - la1) / 2) ** 2 + math.cos(la1) * math.cos(la2) * math.sin((lo2 - lo1) / 2) ** 2
    return 2 * r * math.asin(math.sqrt(h))


def sget(p, key, default=""):
    v = p.get(key)
    return default if v is None else str(v)


def fget(p, key, default=0.0):
    try:
        return float(p.get(key))
    except (TypeError, ValueError):
        return default


def iget(p, key, default=0):
    try:
        return int(float(p.get(key)))
    except (TypeError, ValueError):
        return default


def valid_mobile(m):
    return len(m) == 11 and m.isdigit() and m.startswith("09")


def nearest_place(lat, lng):
    return min(S["places"], key=lambda pl: haversine((lat, lng), (pl["lat"], pl["lng"])))


def user_by(key, value):
    return next((u for u in S["users"] if u.get(key) == value), None)


def service_by_id(sid):
    return next((s for s in S["services"] if s["_id"] == sid), None)


def driver_by_id(did):
    return next((d for d in S["drivers"] if d["_id"] == did), None)


def free_drivers_near(service_id, lat, lng):
    """Free drivers of the service within the radius, nearest first, as (km, driver)."""
    radius = S["settings"]["driverRadiusKm"]
    found = [(haversine((lat, lng), (d["lat"], d["lng"])), d) for d in S["drivers"]
             if d["serviceId"] == service_id and d["free"]]
    return sorted([x for x in found if x[0] <= radius], key=lambda x: x[0])


def send_code(mobile):
    n = S["settings"]["codeLength"]
    code = "".join(random.choice(string.digits) for _ in range(n))
    S["codes"][mobile] = code
    log("SMS to %s: code %s" % (mobile, code))


def gift_code():
    while True:
        code = "".join(random.choice(string.ascii_uppercase + string.digits) for _ in range(6))
        if not user_by("reagentCode", code):
            return code


def add_transaction(user, kind, price):
    if kind == "TRIPETEBARI":
        user["credit"] -= price
    else:
        user["credit"] += price
    S["transactions"].append({"_id": new_id(), "userId": user["_id"], "kind": kind, "price": price,
                              "newCredit": user["credit"], "createdAt": now_iso()})


def queue_event(trip, kind, title, description):
    S.setdefault("events", {}).setdefault(trip["userId"], []).append(
        {"title": title, "description": description, "trip": trip["_id"], "dataKind": {"kind": kind}})


# ---------------------------------------------------------------- trips and prices

POINT_NAMES = ["first", "second", "third", "forth", "fifth"]


def read_points(p):
    """The trip's points: origin plus destinationCount destinations; unused (0, 0) slots dropped."""
    pts = []
    for i, name in enumerate(POINT_NAMES):
        lat = p.get(name + "Lat", p.get(name.capitalize() + "Lat"))
        lng = p.get(name + "Lng", p.get(name.capitalize() + "Lng"))
        try:
            lat, lng = float(lat), float(lng)
        except (TypeError, ValueError):
            continue
        if lat == 0 and lng == 0:
            continue
        pts.append({"lat": lat, "lng": lng, "address": sget(p, "address%d" % (i + 1), "0")})
    count = iget(p, "destinationCount", -1)
    if 0 <= count < len(pts) - 1:
        pts = pts[:count + 1]
    if not pts:
        raise ApiError("مبدا سفر مشخص نیست")
    for pt in pts:
        if pt["address"] in ("", "0"):
            pt["address"] = nearest_place(pt["lat"], pt["lng"])["address"]
    return pts


def discount_percent(code):
    dc = next((d for d in S["discountCodes"] if d["code"].lower() == (code or "").strip().lower()), None)
    return dc["percent"] if dc else 0


def compute_price(service, pts, extras, discount_code):
    """Fare from the points' haversine distance, the service's prices and the extras."""
    km = sum(haversine((a["lat"], a["lng"]), (b["lat"], b["lng"])) for a, b in zip(pts, pts[1:]))
    if extras.get("backTrip") == "1" and len(pts) > 1:
        km += haversine((pts[-1]["lat"], pts[-1]["lng"]), (pts[0]["lat"], pts[0]["lng"]))
    stop = max(0, iget(extras, "stopTime"))
    pr, req = service["prices"], service["serviceReq"]
    price = (pr["base"] + pr["perKm"] * km + pr["perStopMinute"] * stop
             + req["workerPrice"] * max(0, iget(extras, "workerCount"))
             + req["packPrice"] * max(0, iget(extras, "packCount")))
    price = int(round(price / 100.0)) * 100
    percent = discount_percent(discount_code)
    discount = int(round(price * percent / 100.0 / 100.0)) * 100
    duration = int(km / S["settings"]["tripSpeedKmh"] * 3600) + stop * 60
    return {"km": km, "duration": duration, "Price": price, "discountAmount": discount,
            "paymentAmount": price - discount, "doDiscount": percent > 0}


def extras_from(p, old=None):
    """The trip settings from a request (tripInfo/requestService/tripDriverInfo field names)."""
    e = dict(old or {})
    for key, field in (("stopTime", "stopTime"), ("backTrip", "tripBack"),
                       ("cashInDestination", "cashInDestination"), ("workerCount", "workerCount"),
                       ("packCount", "pack"), ("name", "tripReqName"), ("mobile", "tripReqMobile"),
                       ("address", "tripReqAddress"), ("description", "tripReqDescription"),
                       ("serviceType", "serviceType"), ("passengerMobile", "serviceTypeMobile"),
                       ("passengerName", "serviceTypeName")):
        if p.get(field) is not None:
            e[key] = sget(p, field)
        e.setdefault(key, "0")
    return e


def reprice(trip):
    c = compute_price(service_by_id(trip["serviceId"]), trip["locations"], trip["info"], trip["discountCode"])
    trip["prices"] = {k: c[k] for k in ("Price", "discountAmount", "paymentAmount")}
    trip["info"]["tripDistance"] = str(int(round(c["km"] * 1000)))
    trip["info"]["tripTime"] = str(c["duration"])


def trip_of(user, trip_id):
    trip = next((t for t in S["trips"] if t["_id"] == trip_id), None)
    if not trip or (user and trip["userId"] != user["_id"]):
        raise ApiError("سفر مورد نظر یافت نشد")
    return trip


def trip_out(trip):
    info = trip["info"]
    return {
        "_id": trip["_id"], "status": trip["status"], "createdAt": jdate(trip["createdAt"]),
        "serviceName": service_by_id(trip["serviceId"])["name"],
        "info": {k: info.get(k, "0") for k in ("name", "mobile", "address", "description", "stopTime", "backTrip",
                                                "workerCount", "packCount", "cashInDestination", "paymentWay",
                                                "tripDistance", "tripTime", "tripRate")},
        "date": dict(trip["date"]),
        "prices": dict(trip["prices"]),
        "locations": [dict(pt) for pt in trip["locations"]],
    }


def driver_out(d):
    return {
        "_id": d["_id"], "mobile": d["mobile"],
        "location": {"coordinates": [d["lat"], d["lng"]], "bearing": d["bearing"]},
        "info": {"name": d["name"], "family": d["family"]},
        "VehicleInformation": {"Vehicle_pelak_iran": d["plate"]["iran"], "Vehicle_pelak_left": d["plate"]["left"],
                               "Vehicle_pelak_right": d["plate"]["right"], "Vehicle_pelak_alpha": d["plate"]["alpha"]},
        "images": {"original": d["image"]},
        "deviceInfo": {"device": d["device"], "color": d["color"]},
    }


def active_trip(user):
    """A trip the app should resume: waiting, under way, or finished but not rated yet."""
    for t in reversed(S["trips"]):
        if t["userId"] == user["_id"] and (t["status"] in ("0", "2") or (t["status"] == "3" and not t["rated"])):
            return t
    return None


# ---------------------------------------------------------------- app endpoints

def startup(p, user):
    u = user_by("_id", sget(p, "userId"))
    if u and u["verified"]:
        return {"status": "REGISTER", "reagentCode": u["reagentCode"], "settingRateInfo": dict(S["rateOptions"])}
    return {"status": "NOT_REGISTER", "settingRateInfo": dict(S["rateOptions"])}


def login(p, user):
    mobile = sget(p, "mobile").strip()
    if not valid_mobile(mobile):
        raise ApiError("شماره تلفن همراه معتبر نیست")
    if not user_by("mobile", mobile):
        raise ApiError("این شماره تلفن همراه ثبت نام نشده است، لطفا ابتدا ثبت نام کنید")
    send_code(mobile)
    return {"status": "success", "message": "کد تایید برای شما ارسال شد"}


def register(p, user):
    mobile = sget(p, "mobile").strip()
    name, family, reagent = sget(p, "name").strip(), sget(p, "family").strip(), sget(p, "reagent").strip()
    if not name or not family:
        raise ApiError("لطفا نام و نام خانوادگی را وارد کنید")
    if not valid_mobile(mobile):
        raise ApiError("شماره تلفن همراه معتبر نیست")
    u = user_by("mobile", mobile)
    if u and u["verified"]:
        raise ApiError("این شماره تلفن همراه قبلا ثبت نام شده است، لطفا وارد شوید")
    if reagent:
        introducer = user_by("reagentCode", reagent.upper())
        if not introducer or not introducer["verified"]:
            raise ApiError("کد معرف وارد شده معتبر نیست")
        reagent = introducer["reagentCode"]
    if not u:
        u = {"_id": new_id(), "mobile": mobile, "credit": 0, "reagentCode": gift_code(),
             "verified": False, "image": "null"}
        S["users"].append(u)
    u.update(firstName=name, LastName=family, email=sget(p, "email").strip(),
             sex=1 if sget(p, "sex", "1") == "1" else 0, reagent=reagent)
    send_code(mobile)
    return {"status": "success", "message": "کد تایید برای شما ارسال شد"}


def verify(p, user):
    mobile, code = sget(p, "mobile").strip(), sget(p, "code").strip()
    u = user_by("mobile", mobile)
    if not u or not code or S["codes"].get(mobile) != code:
        raise ApiError("کد تایید وارد شده صحیح نیست")
    del S["codes"][mobile]
    if not u["verified"]:
        u["verified"] = True
        add_transaction(u, "GIFTREGISTER", S["settings"]["giftRegister"])
        introducer = user_by("reagentCode", u.get("reagent")) if u.get("reagent") else None
        if introducer:
            add_transaction(introducer, "GIFTINTRODUCED", S["settings"]["giftIntroduced"])
            S["notifications"].append({"userId": introducer["_id"], "title": "هدیه معرفی",
                                       "description": "%s %s با کد معرف شما ثبت نام کرد"
                                                      % (u["firstName"], u["LastName"])})
        S["notifications"].append({"userId": u["_id"], "title": "خوش آمدید",
                                   "description": "اعتبار هدیه ثبت نام به حساب شما اضافه شد"})
    token = uuid.uuid4().hex
    S["tokens"][token] = u["_id"]
    return {"status": "success", "token": token, "userId": u["_id"]}


def main_info(p, user):
    trip = active_trip(user)
    events = S.setdefault("events", {}).pop(user["_id"], [])
    return {
        "status": "success",
        "userInformation": {"_id": user["_id"], "firstName": user["firstName"], "LastName": user["LastName"],
                            "credit": user["credit"], "images": {"original": user["image"]}},
        "services": [{"_id": s["_id"], "name": s["name"], "images": {"original": s["image"]},
                      "serviceReq": dict(s["serviceReq"])} for s in S["services"]],
        "statusTrip": "YES" if trip else "NO",
        "tripInfo": {"_id": trip["_id"]} if trip else None,
        "notify": events,
    }


def notify_user(p, user):
    new = [n for n in S["notifications"] if n["userId"] == user["_id"] and not n.get("delivered")]
    for n in new:
        n["delivered"] = True
    return {"status": "success",
            "notifications": [{"title": n["title"], "description": n["description"]} for n in new]}


def get_address(p, user):
    lat, lng = fget(p, "lat"), fget(p, "lng")
    drivers, time = [], "0"
    if sget(p, "findDrivers") == "1":
        near = free_drivers_near(sget(p, "serviceKind"), lat, lng)
        drivers = [{"_id": d["_id"], "location": {"coordinates": [d["lat"], d["lng"]], "bearing": d["bearing"]}}
                   for _, d in near]
        if near:
            minutes = max(1, int(math.ceil(near[0][0] / S["settings"]["driverSpeedKmh"] * 60)))
            time = "%d دقیقه" % minutes
    return {"status": "success", "address": nearest_place(lat, lng)["address"], "drivers": drivers,
            "timeGetService": time}


def trip_info(p, user):
    service = service_by_id(sget(p, "serviceId"))
    if not service:
        raise ApiError("لطفا سرویس مورد نظر خود را انتخاب نمایید")
    c = compute_price(service, read_points(p), extras_from(p), sget(p, "discountCode"))
    return {"status": "success", "price": c["paymentAmount"], "distance": round(c["km"], 1),
            "duration": c["duration"], "doDiscount": c["doDiscount"]}


def request_service(p, user):
    service = service_by_id(sget(p, "serviceKind"))
    if not service:
        raise ApiError("لطفا سرویس مورد نظر خود را انتخاب نمایید")
    pts = read_points(p)
    for t in S["trips"]:
        if t["userId"] == user["_id"] and t["status"] == "2":
            raise ApiError("شما یک سفر در حال انجام دارید")
        if t["userId"] == user["_id"] and t["status"] == "0":  # asked again: the old request is dropped
            t["status"], t["message"] = "1", "درخواست جدید جایگزین این درخواست شد"
    if not free_drivers_near(service["_id"], pts[0]["lat"], pts[0]["lng"]):
        raise ApiError("متاسفانه راننده ای در این محدوده یافت نشد", status="NOT_FOUND")
    info = extras_from(p)
    info.update(paymentWay="0", tripRate="0")
    trip = {"_id": new_id(), "TripCode": str(100000 + len(S["trips"]) + 1), "userId": user["_id"],
            "serviceId": service["_id"], "status": "0", "createdAt": now_iso(), "locations": pts,
            "info": info, "discountCode": sget(p, "discountCode"), "driverId": None, "message": "",
            "timeTripStart": None, "rated": False, "rate": {},
            "date": {k: None for k in ("StartTrip", "ArriveToPassenger", "ArriveFirstLocation", "ArriveSecondLocation",
                                       "ArriveThirdLocation", "ArriveForthLocation", "ArriveBackTrip")}}
    reprice(trip)
    S["trips"].append(trip)
    return {"status": "success", "tripId": trip["_id"]}


def trip_driver_info(p, user):
    trip = trip_of(user, sget(p, "tripId"))
    kind, message = sget(p, "Kind", "NONE"), "0"
    info, amount = trip["info"], trip["prices"]["paymentAmount"]
    if kind == "paymentWay" and trip["status"] in ("0", "2"):
        if info["paymentWay"] == "1":
            info["paymentWay"] = "0"
        elif info.get("cashInDestination") == "1":
            raise ApiError("برای تغییر شیوه پرداخت ابتدا دریافت هزینه در مقصد را غیر فعال کنید")
        elif user["credit"] >= amount:
            info["paymentWay"] = "1"
        else:
            message = "1"  # asked for credit payment, but the credit is too low: stays cash
    elif kind == "SETTING" and trip["status"] in ("0", "2"):
        trip["info"] = info = extras_from(p, info)
        reprice(trip)
    if info["paymentWay"] == "1" and user["credit"] < trip["prices"]["paymentAmount"] and trip["status"] != "3":
        info["paymentWay"], message = "0", "2"  # credit no longer covers the fare: switched to cash
    if trip["status"] == "1":
        message = trip["message"]
    service = service_by_id(trip["serviceId"])
    driver = driver_by_id(trip["driverId"]) if trip["driverId"] else None
    return {
        "status": "success", "tripStatus": trip["status"], "message": message,
        "userCredit": user["credit"], "timeTripStart": jdate(trip["timeTripStart"]) or "",
        "TripCode": trip["TripCode"], "driverInfo": driver_out(driver) if driver else None,
        "tripInfo": trip_out(trip),
        "serviceInfo": {"_id": service["_id"], "name": service["name"], "serviceReq": dict(service["serviceReq"])},
        "cancelReasonInfo": {"options": dict(S["cancelReasons"])},
    }


def cancel_trip(p, user):
    trip = trip_of(user, sget(p, "tripId"))
    if trip["status"] == "1":
        raise ApiError("این سفر قبلا لغو شده است")
    if trip["status"] == "3" or trip["date"]["StartTrip"]:
        raise ApiError("سفر شروع شده است و امکان لغو آن وجود ندارد")
    trip["status"], trip["message"] = "1", "سفر به درخواست شما لغو شد"
    trip["cancelReason"] = sget(p, "reason")
    if trip["driverId"]:
        driver_by_id(trip["driverId"])["free"] = True
    return {"status": "success", "message": trip["message"]}


def trip_rate(p, user):
    trip = trip_of(user, sget(p, "tripId"))
    if trip["status"] != "3":
        raise ApiError("امتیاز دادن فقط پس از پایان سفر ممکن است")
    trip["rated"] = True
    trip["info"]["tripRate"] = str(iget(p, "tripRate"))
    trip["rate"] = {"comment": sget(p, "tripUserComment").strip(),
                    "options": [o for o in sget(p, "Options").split("***") if o]}
    return {"status": "success"}


def fav_out(f):
    return {"_id": f["_id"], "title": f["title"], "address": f["address"],
            "mapLat": str(f["lat"]), "mapLng": str(f["lng"])}


def favorite_location(p, user):
    favs = [fav_out(f) for f in S["favourites"] if f["userId"] == user["_id"]]
    return {"status": "success", "data": favs, "favoriteLocations": favs}


def add_favorite_address(p, user):
    title, address = sget(p, "title").strip(), sget(p, "address").strip()
    if not title:
        raise ApiError("لطفا عنوان آدرس را وارد کنید")
    lat, lng = fget(p, "lat"), fget(p, "lng")
    fav = {"_id": new_id(), "userId": user["_id"], "title": title,
           "address": address or nearest_place(lat, lng)["address"], "lat": lat, "lng": lng}
    S["favourites"].append(fav)
    return {"status": "success", "data": fav_out(fav)}


def remove_address_location(p, user):
    fav = next((f for f in S["favourites"] if f["_id"] == sget(p, "id") and f["userId"] == user["_id"]), None)
    if not fav:
        raise ApiError("آدرس مورد نظر یافت نشد")
    S["favourites"].remove(fav)
    return {"status": "success"}


def get_trips_user(p, user):
    trips = [trip_out(t) for t in reversed(S["trips"]) if t["userId"] == user["_id"]]
    return {"status": "success", "tripInfo": trips}


def get_trips_details(p, user):
    trip = trip_of(user, sget(p, "tripId"))
    driver = driver_by_id(trip["driverId"]) if trip["driverId"] else None
    service = service_by_id(trip["serviceId"])
    return {"status": "success", "tripInfo": trip_out(trip),
            "driverInfo": driver_out(driver) if driver else {"info": {"name": "", "family": ""}},
            "serviceInfo": {"_id": service["_id"], "name": service["name"]},
            "farsiDateTime": farsi_date(trip["createdAt"])}


def get_user_info(p, user):
    return {"status": "success", "userInfo": {
        "_id": user["_id"], "firstName": user["firstName"], "LastName": user["LastName"], "email": user["email"],
        "mobile": user["mobile"], "sex": user["sex"], "credit": user["credit"], "reagentCode": user["reagentCode"],
        "images": {"original": user["image"]}}}


def get_transactions(p, user):
    txs = [{"_id": t["_id"], "kind": t["kind"], "price": t["price"], "newCredit": t["newCredit"],
            "createdAt": jdate(t["createdAt"])} for t in reversed(S["transactions"]) if t["userId"] == user["_id"]]
    return {"status": "success", "transAction": txs}


def increase_credit(p, user):
    amount = iget(p, "amount")
    if amount < 100:
        raise ApiError("حداقل افزایش اعتبار 100 تومان می باشد .")
    pay = {"_id": new_id(), "userId": user["_id"], "amount": amount, "paid": False, "createdAt": now_iso()}
    S["payments"].append(pay)
    return {"status": "success", "url": S["settings"]["paymentUrl"] + pay["_id"]}


# ---------------------------------------------------------------- driver-side calls

def driver_trip(p, *states):
    trip = trip_of(None, sget(p, "tripId"))
    if trip["status"] not in states:
        raise ApiError("trip %s is in status %s" % (trip["_id"], trip["status"]))
    return trip


def drv_accept(p, user):
    trip = driver_trip(p, "0")
    origin = trip["locations"][0]
    if p.get("driverId"):
        d = driver_by_id(sget(p, "driverId"))
        if not d or not d["free"] or d["serviceId"] != trip["serviceId"]:
            raise ApiError("driver %s is not a free driver of this service" % sget(p, "driverId"))
    else:
        near = free_drivers_near(trip["serviceId"], origin["lat"], origin["lng"])
        if not near:
            raise ApiError("no free driver of this service near the origin")
        d = near[0][1]
    d["free"], trip["driverId"], trip["status"] = False, d["_id"], "2"
    queue_event(trip, "acceptTrip", "درخواست پذیرفته شد", "راننده پیدا شد !")
    return {"status": "success", "tripId": trip["_id"], "tripStatus": "2", "driverId": d["_id"]}


def drv_arrive(p, user):
    trip = driver_trip(p, "2")
    d = driver_by_id(trip["driverId"])
    d["lat"], d["lng"] = trip["locations"][0]["lat"], trip["locations"][0]["lng"]
    trip["date"]["ArriveToPassenger"] = now_iso()
    return {"status": "success", "tripId": trip["_id"], "tripStatus": "2"}


def drv_start(p, user):
    trip = driver_trip(p, "2")
    t = now_iso()
    trip["date"]["ArriveToPassenger"] = trip["date"]["ArriveToPassenger"] or t
    trip["date"]["StartTrip"] = trip["timeTripStart"] = t
    return {"status": "success", "tripId": trip["_id"], "tripStatus": "2"}


def drv_finish(p, user):
    trip = driver_trip(p, "2")
    if not trip["date"]["StartTrip"]:
        drv_start(p, user)
    t = now_iso()
    for i, key in enumerate(("ArriveFirstLocation", "ArriveSecondLocation", "ArriveThirdLocation",
                             "ArriveForthLocation")[:len(trip["locations"]) - 1]):
        trip["date"][key] = trip["date"][key] or t
    if trip["info"].get("backTrip") == "1":
        trip["date"]["ArriveBackTrip"] = t
    u, amount = user_by("_id", trip["userId"]), trip["prices"]["paymentAmount"]
    if trip["info"]["paymentWay"] == "1" and u["credit"] < amount:
        trip["info"]["paymentWay"] = "0"
    if trip["info"]["paymentWay"] == "1":
        add_transaction(u, "TRIPETEBARI", amount)
    trip["status"] = "3"
    d = driver_by_id(trip["driverId"])
    end = trip["locations"][0] if trip["info"].get("backTrip") == "1" else trip["locations"][-1]
    d["lat"], d["lng"], d["free"] = end["lat"], end["lng"], True
    queue_event(trip, "finishTrip", "پایان سفر", "ممنون که از سرویس های ما استفاده کردید")
    return {"status": "success", "tripId": trip["_id"], "tripStatus": "3", "paymentWay": trip["info"]["paymentWay"],
            "paymentAmount": amount}


def drv_cancel(p, user):
    trip = driver_trip(p, "0", "2")
    trip["status"] = "1"
    trip["message"] = sget(p, "message") or "متاسفانه راننده سفر شما را لغو کرد"
    if trip["driverId"]:
        driver_by_id(trip["driverId"])["free"] = True
    queue_event(trip, "cancelTrip", "سفر شما لغو شد", trip["message"])
    return {"status": "success", "tripId": trip["_id"], "tripStatus": "1"}


def drv_trips(p, user):
    trips = [{"_id": t["_id"], "TripCode": t["TripCode"], "status": t["status"],
              "user": user_by("_id", t["userId"])["mobile"], "service": t["serviceId"], "driverId": t["driverId"],
              "started": bool(t["date"]["StartTrip"]), "paymentWay": t["info"]["paymentWay"],
              "prices": t["prices"], "createdAt": jdate(t["createdAt"])} for t in S["trips"]]
    drivers = [{"_id": d["_id"], "service": d["serviceId"], "free": d["free"], "lat": d["lat"], "lng": d["lng"]}
               for d in S["drivers"]]
    return {"status": "success", "trips": trips, "drivers": drivers}


def admin_message(p, user):
    u = user_by("_id", sget(p, "userId")) or user_by("mobile", sget(p, "mobile"))
    if not u:
        raise ApiError("no such user")
    S["notifications"].append({"userId": u["_id"], "title": sget(p, "title"), "description": sget(p, "description")})
    return {"status": "success"}


# ---------------------------------------------------------------- HTTP

# path -> (handler, who): "open" needs no user, "user" needs the token's user (or userId when no
# token is given), "token" needs a valid token.
ROUTES = {
    "/api/v1/startup": (startup, "open"), "/api/v1/login": (login, "open"),
    "/api/v1/register": (register, "open"), "/api/v1/verify": (verify, "open"),
    "/api/v1/mainInfo": (main_info, "token"), "/api/v1/notify/user": (notify_user, "token"),
    "/api/v1/getAddress": (get_address, "open"), "/api/v1/tripInfo": (trip_info, "user"),
    "/api/v1/requestService": (request_service, "user"), "/api/v1/tripDriverInfo": (trip_driver_info, "user"),
    "/api/v1/cancelTrip": (cancel_trip, "user"), "/api/v1/tripRate": (trip_rate, "user"),
    "/api/v1/favoriteLocation": (favorite_location, "user"),
    "/api/v1/addFavoriteAddress": (add_favorite_address, "user"),
    "/api/v1/removeAddressLocation": (remove_address_location, "user"),
    "/api/v1/getTripsUser": (get_trips_user, "user"), "/api/v1/getTripsDetails": (get_trips_details, "user"),
    "/api/v1/getUserInfo": (get_user_info, "user"), "/api/v1/getTransActionUser": (get_transactions, "user"),
    "/api/v1/increaseCredit": (increase_credit, "user"),
    "/driver/acceptTrip": (drv_accept, "open"), "/driver/arrive": (drv_arrive, "open"),
    "/driver/start": (drv_start, "open"), "/driver/finish": (drv_finish, "open"),
    "/driver/cancel": (drv_cancel, "open"), "/driver/trips": (drv_trips, "open"),
    "/admin/message": (admin_message, "open"),
}


def resolve_user(p, has_token, who):
    if who == "open":
        return None
    if has_token or who == "token":
        uid = S["tokens"].get(sget(p, "token"))
        u = user_by("_id", uid) if uid else None
        if not u:
            raise ApiError("لطفا مجددا وارد برنامه شوید", code=401)
        return u
    u = user_by("_id", sget(p, "userId"))
    if not u or not u["verified"]:
        raise ApiError("کاربر یافت نشد")
    return u


def png(size=48, rgb=(255, 193, 7)):
    """A plain square PNG used for every image path (service icons, driver photos)."""
    raw = b"".join(b"\x00" + bytes(rgb) * size for _ in range(size))
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


PAGE = """<!DOCTYPE html><html lang="fa" dir="rtl"><head><meta charset="utf-8">
<meta name="viewport" content="width=device-width, initial-scale=1"><title>پرداخت</title></head>
<body style="font-family:sans-serif;text-align:center;padding:2em">
<h2>درگاه پرداخت</h2><p>مبلغ: %s تومان</p><p style="color:#c00">پرداخت انجام نشد.</p>
<p>اعتبار شما تغییری نکرد.</p><p><small>payment %s: unpaid</small></p></body></html>"""


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "taxi-backend-stand-in/1.0"

    def log_message(self, fmt, *args):
        pass

    def send(self, code, body, ctype):
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)
        log("%s %s %s -> %d" % (datetime.now(TEHRAN).strftime("%H:%M:%S"), self.command, self.path, code))

    def params(self, url):
        p = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        n = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(n).decode("utf-8", "replace") if n else ""
        if raw.strip().startswith("{"):
            try:
                body = json.loads(raw)
                if isinstance(body, dict):
                    p.update(body)
                return p
            except ValueError:
                pass
        p.update({k: v[-1] for k, v in parse_qs(raw, keep_blank_values=True).items()})
        return p

    def handle_any(self):
        url = urlsplit(self.path)
        path = url.path.rstrip("/") or "/"
        try:
            p = self.params(url)
        except Exception:
            p = {}
        if self.command in ("GET", "HEAD") and path.startswith("/payment/"):
            with LOCK:
                pay = next((x for x in S["payments"] if x["_id"] == path[len("/payment/"):]), None)
            if not pay:
                return self.send(404, b"<h1>404</h1>", "text/html; charset=utf-8")
            return self.send(200, (PAGE % ("{:,}".format(pay["amount"]), pay["_id"])).encode(),
                             "text/html; charset=utf-8")
        if self.command in ("GET", "HEAD") and path.endswith((".png", ".jpg")):
            return self.send(200, PNG, "image/png")
        route = ROUTES.get(path)
        if not route:
            return self.reply(404, {"status": "error", "message": "not found: " + path})
        fn, who = route
        try:
            with LOCK:
                user = resolve_user(p, "token" in p and path.startswith("/api/"), who)
                out = fn(p, user)
            self.reply(200, out)
        except ApiError as e:
            self.reply(e.code, {"status": e.status, "message": e.message})
        except Exception as e:  # a bug here must not leave the app waiting
            log("ERROR %s: %r" % (path, e))
            self.reply(500, {"status": "error", "message": "server error"})

    def reply(self, code, obj):
        self.send(code, json.dumps(obj, ensure_ascii=False).encode("utf-8"), "application/json; charset=utf-8")

    do_GET = do_POST = do_HEAD = handle_any


class Server(ThreadingHTTPServer):
    daemon_threads = True

    def handle_error(self, request, client_address):
        log("connection error from %s: %s" % (client_address[0], sys.exc_info()[1]))


PNG = png()


def main():
    global LOG_FILE, S
    ap = argparse.ArgumentParser(description="Stand-in replacement of the taxi app's backend.")
    ap.add_argument("--cert", required=True)
    ap.add_argument("--key", required=True)
    ap.add_argument("--host", default="127.0.0.1")
    ap.add_argument("--port", type=int, default=443)
    ap.add_argument("--log")
    ap.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"))
    a = ap.parse_args()
    LOG_FILE = a.log
    with open(a.data, encoding="utf-8") as f:
        S = json.load(f)
    ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    ctx.load_cert_chain(a.cert, a.key)
    httpd = Server((a.host, a.port), Handler)
    httpd.socket = ctx.wrap_socket(httpd.socket, server_side=True, do_handshake_on_connect=False)
    log("backend stand-in listening on https://%s:%d" % (a.host, a.port))
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
