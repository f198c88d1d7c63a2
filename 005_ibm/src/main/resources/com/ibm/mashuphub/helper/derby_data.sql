INSERT INTO systemdata (name, value) VALUES ('version', '$version$');
INSERT INTO trackingconfig (type, host, vname, vpk, creatorid, version) VALUES (0, '', '', '', 'HubAdmin', '1.0');
