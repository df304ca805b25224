/* Stand-in for the YOLOv5 client SDK libc_clientSDK.so. Reads a binary PGM (P5): each non-zero grey v is
   an object labelled v, boxed by its pixels, reported if they fill threshold of the box; 6 at most. */
#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct { int label, x, y, width, height; } RECT;
typedef struct { int n; RECT rect[6]; } Client;

void *Client_ctor(char *image, int image_len, int proto, char *deviceID, float threshold) {
    Client *c = calloc(1, sizeof(Client));
    char head[64] = {0};
    long w, h, max, i = 0;
    memcpy(head, image, image_len < 63 ? image_len : 63);
    if (sscanf(head, "P5 %5ld %5ld %3ld%ln", &w, &h, &max, &i) < 3 || !isspace(head[i]) || max < 1 || max > 255
            || image_len - i - 1 < w * h)
        return c;
    for (int v = 1; v < 256 && c->n < 6; v++) {
        long count = 0, x0 = w, y0 = -1, x1 = 0, y1 = 0;
        for (long k = 0; k < w * h; k++)
            if ((unsigned char) image[i + 1 + k] == v) {
                count++;
                if (k % w < x0) x0 = k % w;
                if (k % w > x1) x1 = k % w;
                if (y0 < 0) y0 = k / w;
                y1 = k / w;
            }
        RECT r = {v, x0, y0, x1 - x0 + 1, y1 - y0 + 1};
        if (count && count >= threshold * r.width * r.height) c->rect[c->n++] = r;
    }
    return c;
}

int Client_getresult(void *client, RECT *rect) {
    Client *c = client;
    memcpy(rect, c->rect, c->n * sizeof(RECT));
    return c->n;
}

void array_free(int *k) {
}
